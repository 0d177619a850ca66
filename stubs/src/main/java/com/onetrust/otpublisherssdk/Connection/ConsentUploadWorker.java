// Stand-in for the OneTrust SDK's consent upload worker (no public coordinate): there is no OneTrust
// consent service here, so the upload fails.
package com.onetrust.otpublisherssdk.Connection;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class ConsentUploadWorker extends Worker {
    public ConsentUploadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        return Result.failure();
    }
}
