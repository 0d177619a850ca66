// Stand-in for RxPermissions' headless fragment (JitPack only): receives the permission results from
// Android and hands each answer to the subject waiting for it.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {
    static final int REQUEST_CODE = 42;

    final Map<String, PublishSubject<Boolean>> subjects = new HashMap<>();

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            final PublishSubject<Boolean> subject = subjects.remove(permissions[i]);
            if (subject != null) {
                subject.onNext(grantResults[i] == PackageManager.PERMISSION_GRANTED);
                subject.onComplete();
            }
        }
    }
}
