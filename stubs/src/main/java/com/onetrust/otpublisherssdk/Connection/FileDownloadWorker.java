// Stand-in for the OneTrust publishers SDK's file download worker, which no registry serves. The
// consent files are not fetched: the worker only records the URL array it was handed.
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
        getApplicationContext().getSharedPreferences("com.onetrust.otpublisherssdk.Internal.preference", Context.MODE_PRIVATE)
                .edit().putString("OT_LAST_FILE_DOWNLOAD", getInputData().getString("ot_work_manager_file_end_point")).apply();
        return Result.success();
    }
}
