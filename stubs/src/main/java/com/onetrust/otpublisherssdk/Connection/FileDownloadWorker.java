// Stand-in for the OneTrust SDK's file download worker (no public coordinate): there is no OneTrust
// template CDN here, so the download fails and nothing is written.
package com.onetrust.otpublisherssdk.Connection;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class FileDownloadWorker extends Worker {
    public FileDownloadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        return Result.failure();
    }
}
