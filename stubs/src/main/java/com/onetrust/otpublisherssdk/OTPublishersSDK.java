// Stand-in for the OneTrust publishers SDK entry point (com.onetrust.otpublisherssdk.OTPublishersSDK),
// which no registry serves. Initialising hands the script and domain to the app's consent code
// (consent.utils.ConsentUtils.resetIfJsChanged), which keeps them in the SDK's internal preference
// file and resets the stored consent when they change; the data download fetches, off the main
// thread, the files that ConsentUtils.downloadJsFile syncs for that script - the script itself and
// its en.json, saved by app.consent.net's DownloadCallback - from the content server, which stands
// in for the SDK's CDN (the script's path on knewz.base.url), stores the files the data lists
// (domainData.FilesToSync) as the URL array to sync and runs ConsentUtils.downloadAndSyncFiles with
// it, and reports on the main thread whether script and data came; it builds the preference-centre
// intent (action PREFERENCE_CENTER_ACTION, extras for what to load) that PreferenceCenterActivity handles.
package com.onetrust.otpublisherssdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.onetrust.otpublisherssdk.Logger.OTLogger;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.consent.net.ConsentNetworkManager;
import app.consent.net.DownloadCallback;
import app.consent.net.DownloadService;
import consent.utils.ConsentUtils;
import retrofit2.Call;
import retrofit2.Response;

public class OTPublishersSDK {
    public static final String PREFERENCE_CENTER_ACTION = "com.onetrust.otpublisherssdk.PREFERENCE_CENTER";

    public interface OneTrustDataDownloadListener {
        void onDownloadComplete(DownloadCompleteStatus status);
    }

    private final Context context;

    public OTPublishersSDK(Context context) {
        this.context = context;
    }

    private android.content.SharedPreferences prefs() {
        return context.getSharedPreferences("com.onetrust.otpublisherssdk.Internal.preference", Context.MODE_PRIVATE);
    }

    public void initializeOneTrustPublishersSDK(String jsPath, String domainId) {
        ConsentUtils.resetIfJsChanged(context, jsPath, domainId);
    }

    /** knewz.base.url, ending in "/": the content server, which stands in for the SDK's hosts. */
    public static String baseUrl() {
        return System.getProperty("knewz.base.url", "http://127.0.0.1:8089/").replaceFirst("/*$", "/");
    }

    /** The domainData of the script's downloaded en.json (saved as <script>/en.js). */
    static JSONObject domainData(Context context, String jsToLoad) throws IOException, JSONException {
        String script = ConsentUtils.stripJsExtension(ConsentUtils.getLastPathSegment(jsToLoad));
        String data = new String(Files.readAllBytes(new File(context.getFilesDir(), script + "/en.js").toPath()), StandardCharsets.UTF_8);
        return new JSONObject(data.substring(data.indexOf('{'))).getJSONObject("domainData");
    }

    public void downloadOneTrustData(OneTrustDataDownloadListener listener) {
        OneTrustDataDownloadListenerSetter.getInstance().listener = listener;
        prefs().edit().putInt("OT_DOWNLOAD_ONE_TRUST_DATA_METHOD_CALLED", 1).apply();
        String js = baseUrl() + Uri.parse(prefs().getString("JS_TO_LOAD", "")).getPath().replaceFirst("^/+", "");
        new Thread(() -> {
            boolean success = downloadScriptFiles(js);
            if (success) {
                syncListedFiles(js);
            }
            new Handler(Looper.getMainLooper()).post(() -> listener.onDownloadComplete(new DownloadCompleteStatus(success)));
        }, "OTDataDownload").start();
    }

    /** The files the downloaded data lists become the URL array that ConsentUtils.downloadAndSyncFiles syncs. */
    private void syncListedFiles(String js) {
        try {
            String urls = domainData(context, js).getJSONArray("FilesToSync").toString();
            prefs().edit().putString("URL_ARRAY_TO_DOWNLOAD", urls).apply();
            ConsentUtils.downloadAndSyncFiles(context, urls);
        } catch (IOException | JSONException e) {
            OTLogger.error("OTPublishersSDK", "no files to sync = " + e.getMessage());
        }
    }

    /** The two downloads of ConsentUtils.downloadJsFile, each waited for; true when both saved a body. */
    private boolean downloadScriptFiles(String js) {
        try {
            String jsFileName = ConsentUtils.getLastPathSegment(js);
            if (TextUtils.isEmpty(jsFileName)) {
                return false;
            }
            ConsentNetworkManager manager = new ConsentNetworkManager(context);
            boolean script = fetch(manager, js.replace(jsFileName, ""), jsFileName, null, 1);
            boolean data = fetch(manager, ConsentUtils.stripJsExtension(js) + "/", "en.json", jsFileName, 2);
            return script && data;
        } catch (MalformedURLException e) {
            return false;
        }
    }

    private static boolean fetch(ConsentNetworkManager manager, String baseUrl, String fileName, String locale, int saveType) {
        Call<String> call = manager.createRetrofit(baseUrl).create(DownloadService.class).fetchJs(fileName);
        DownloadCallback callback = new DownloadCallback(manager, saveType, locale, fileName);
        try {
            Response<String> response = call.execute();
            callback.onResponse(call, response);
            return response.isSuccessful() && !ConsentUtils.isNullOrUndefined(response.body());
        } catch (IOException e) {
            callback.onFailure(call, e);
            return false;
        }
    }

    public Intent loadPreferenceCenter(boolean serviceSpecific) {
        return a(prefs().getString("JS_TO_LOAD", ""), prefs().getString("APPLICATION_ID_TO_LOAD", ""), serviceSpecific, 2);
    }

    public Intent a(String jsToLoad, String appIdToLoad, boolean serviceSpecific, int mode) {
        return new Intent(PREFERENCE_CENTER_ACTION)
                .setPackage(context.getPackageName())
                .putExtra("JS_TO_LOAD", jsToLoad)
                .putExtra("APPLICATION_ID_TO_LOAD", appIdToLoad)
                .putExtra("SERVICE_SPECIFIC", serviceSpecific)
                .putExtra("MODE", mode);
    }
}
