// Stand-in for the OneTrust publishers SDK entry point (com.onetrust.otpublisherssdk.OTPublishersSDK),
// which no registry serves. It keeps the script and domain it is given in the SDK's internal
// preference file, reports the data download as done at once, and builds the preference-centre
// intent (action PREFERENCE_CENTER_ACTION, extras for what to load) for whoever handles it.
package com.onetrust.otpublisherssdk;

import android.content.Context;
import android.content.Intent;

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
        prefs().edit().putString("JS_TO_LOAD", jsPath).putString("APPLICATION_ID_TO_LOAD", domainId).apply();
    }

    public void downloadOneTrustData(OneTrustDataDownloadListener listener) {
        OneTrustDataDownloadListenerSetter.getInstance().listener = listener;
        prefs().edit().putInt("OT_DOWNLOAD_ONE_TRUST_DATA_METHOD_CALLED", 1).apply();
        listener.onDownloadComplete(new DownloadCompleteStatus(true));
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
