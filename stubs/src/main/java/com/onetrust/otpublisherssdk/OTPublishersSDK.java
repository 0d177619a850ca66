// Stand-in for the OneTrust publishers SDK (no public coordinate): stores the script and domain the
// app sets up in the SDK's own preferences, where the app reads them back; there is no OneTrust CDN,
// so a download completes unsuccessfully, and the preference centre is an Intent no activity
// answers here.
package com.onetrust.otpublisherssdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OTPublishersSDK {
    public static final String PREFERENCES = "com.onetrust.otpublisherssdk.Internal.preference";
    public static final String ACTION_PREFERENCE_CENTER = "com.onetrust.otpublisherssdk.PREFERENCE_CENTER";

    private final Context context;

    public OTPublishersSDK(@NonNull Context context) {
        this.context = context.getApplicationContext();
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public void initializeOneTrustPublishersSDK(@NonNull String scriptUrl, @NonNull String domainId) {
        preferences().edit()
                .putString("JS_TO_LOAD", scriptUrl)
                .putString("APPLICATION_ID_TO_LOAD", domainId)
                .apply();
    }

    public void downloadOneTrustData(@Nullable OneTrustDataDownloadListener listener) {
        preferences().edit().putInt("OT_DOWNLOAD_ONE_TRUST_DATA_METHOD_CALLED", 1).apply();
        OneTrustDataDownloadListenerSetter.getInstance().setOtPrefetchListener(listener);
        if (listener != null) {
            listener.onDownloadComplete(new DownloadCompleteStatus(false));
        }
    }

    @NonNull
    public Intent loadPreferenceCenter(boolean showBanner) {
        SharedPreferences prefs = preferences();
        return a(prefs.getString("JS_TO_LOAD", ""), prefs.getString("APPLICATION_ID_TO_LOAD", ""), showBanner, 1);
    }

    /** The SDK's preference-centre intent for a script and application id (the SDK's own short name). */
    @NonNull
    public Intent a(String jsToLoad, String appIdToLoad, boolean serviceId, int mode) {
        return new Intent(ACTION_PREFERENCE_CENTER)
                .setPackage(context.getPackageName())
                .putExtra("JS_TO_LOAD", jsToLoad)
                .putExtra("APPLICATION_ID_TO_LOAD", appIdToLoad)
                .putExtra("SERVICE_ID", serviceId)
                .putExtra("MODE", mode);
    }

    public interface OneTrustDataDownloadListener {
        void onDownloadComplete(@Nullable DownloadCompleteStatus status);
    }
}
