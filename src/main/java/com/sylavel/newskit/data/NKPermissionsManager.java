package com.sylavel.newskit.data;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class NKPermissionsManager {

    public Observable<Boolean> requestPermissions(@NonNull FragmentActivity activity,
                                         @NonNull String... permissions) {
        // A new RxPermissions is bound to the given activity on each call; nothing is cached
        // between calls.
        RxPermissions rxPermissions = new RxPermissions(activity);
        return rxPermissions.request(permissions);
    }

    public boolean isGranted(@NonNull FragmentActivity activity,
                             @NonNull String permission) {
        // Any result other than PERMISSION_GRANTED counts as not granted.
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Continues with {@code observable} once {@code permission} is granted. Otherwise emits a
     * {@link SecurityException}, or a {@link PermissionDialogHiddenException} when the follow-up
     * check through {@link RxPermissions} reports {@code false}.
     *
     * @param activity   (required) The activity from which to invoke the request. Must not be {@code null}.
     * @param observable (required) The observable (source) to pass through once granted. Not {@code null}.
     * @param permission (required) The permission to request. Not {@code null}.
     * @see #ensure(FragmentActivity, String)
     */
    public <T> Observable<T> ensure(@NonNull FragmentActivity activity,
                                               @NonNull final Observable<T> observable,
                                               @NonNull final String permission) {
        // observable is returned only from the granted branch; otherwise the result is an error
        // built from the second RxPermissions call.
        RxPermissions rxPermissions = new RxPermissions(activity);
        return Observable.just(1)
                .compose(rxPermissions.ensure(permission))
                .flatMap(isGranted -> {
                    if (!isGranted) {
                        return rxPermissions.shouldShowRequestPermissionRationale(activity, permission)
                                .flatMap(isShown -> {
                                    // true from that call gives a SecurityException, false gives a
                                    // PermissionDialogHiddenException.
                                    if (isShown) {
                                        return Observable.error(new SecurityException("Requested permission " + permission + " denied"));
                                    } else {
                                        return Observable.error(new PermissionDialogHiddenException());
                                    }
                                });
                    }
                    return observable;
                });
    }

    /**
     * Returns the {@link RxPermissions} transformer that ensures {@code permission} for the given activity.
     *
     * @param activity   The activity from which to invoke the request. Must not be {@code null}.
     * @param permission (required) The permission to request. Not {@code null}.
     */
    public <T> ObservableTransformer<T, Boolean> ensure(@NonNull FragmentActivity activity,
                                                        @NonNull final String permission) {
        // The same RxPermissions call used inside the three-argument ensure, exposed so callers
        // can compose it themselves.
        RxPermissions rxPermissions = new RxPermissions(activity);
        return rxPermissions.ensure(permission);
    }
}
