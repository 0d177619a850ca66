// Stand-in for the OneTrust publishers SDK's holder of the prefetch listener, which no registry serves.
package com.onetrust.otpublisherssdk;

public class OneTrustDataDownloadListenerSetter {
    private static final OneTrustDataDownloadListenerSetter INSTANCE = new OneTrustDataDownloadListenerSetter();

    OTPublishersSDK.OneTrustDataDownloadListener listener;

    public static OneTrustDataDownloadListenerSetter getInstance() {
        return INSTANCE;
    }

    public void clearOtPrefetchListener() {
        listener = null;
    }
}
