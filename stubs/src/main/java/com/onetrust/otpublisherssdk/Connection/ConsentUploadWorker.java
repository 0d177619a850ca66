// Stand-in for the OneTrust publishers SDK's consent upload worker, which no registry serves. The
// consent log is not sent: the worker keeps the payload it was handed (by its preference key)
// under OT_LAST_CONSENT_UPLOAD, with the endpoint under OT_LAST_CONSENT_UPLOAD_URL.
package com.onetrust.otpublisherssdk.Connection;

import android.content.Context;
import android.content.SharedPreferences;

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
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("com.onetrust.otpublisherssdk.Internal.preference", Context.MODE_PRIVATE);
        String payload = prefs.getString(getInputData().getString("payload_id"), null);
        prefs.edit()
                .putString("OT_LAST_CONSENT_UPLOAD", payload)
                .putString("OT_LAST_CONSENT_UPLOAD_URL", getInputData().getString("consent_log_base_url") + getInputData().getString("consent_log_end_point"))
                .remove(getInputData().getString("payload_id"))
                .apply();
        return Result.success();
    }
}
