// Stand-in for the OneTrust publishers SDK's file download worker, which no registry serves. It
// downloads each file of the URL array it was handed (ConsentUtils.downloadAndSyncFiles) with the
// app's consent code, ConsentNetworkManager.downloadImage for images and downloadTextFile for the
// rest, which write them to the app's files folder; the base address is the path of the one it
// was handed on knewz.base.url (the content server, for the SDK's CDN).
package com.onetrust.otpublisherssdk.Connection;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.onetrust.otpublisherssdk.Logger.OTLogger;
import com.onetrust.otpublisherssdk.OTPublishersSDK;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.HashMap;
import java.util.Map;

import app.consent.net.ConsentNetworkManager;
import app.consent.net.DownloadService;

public class FileDownloadWorker extends Worker {
    public FileDownloadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        ConsentNetworkManager manager = new ConsentNetworkManager(getApplicationContext());
        String base = OTPublishersSDK.baseUrl() + Uri.parse(getInputData().getString("ot_work_manager_base_url")).getPath().replaceFirst("^/+", "");
        DownloadService service = manager.createRetrofit(base).create(DownloadService.class);
        Map<String, String> files = new HashMap<>();
        try {
            JSONArray urls = new JSONArray(getInputData().getString("ot_work_manager_file_end_point"));
            for (int i = 0; i < urls.length(); i++) {
                String url = urls.getString(i);
                boolean failed = url.matches("(?i).*\\.(png|jpe?g|gif)$")
                        ? manager.downloadImage(files, service, url) : manager.downloadTextFile(files, service, url);
                OTLogger.debug("FileDownloadWorker", url + (failed ? " not synced" : " synced"));
            }
        } catch (JSONException e) {
            OTLogger.error("FileDownloadWorker", "bad URL array = " + e.getMessage());
            return Result.failure();
        }
        return Result.success();
    }
}
