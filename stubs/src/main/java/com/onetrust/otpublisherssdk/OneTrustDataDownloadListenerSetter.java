// Stand-in for the OneTrust SDK's listener holder (no public coordinate): holds the listener waiting
// for the consent data download.
package com.onetrust.otpublisherssdk;

public final class OneTrustDataDownloadListenerSetter {
    private static final OneTrustDataDownloadListenerSetter INSTANCE = new OneTrustDataDownloadListenerSetter();

    private OTPublishersSDK.OneTrustDataDownloadListener otPrefetchListener;

    public static OneTrustDataDownloadListenerSetter getInstance() {
        return INSTANCE;
    }

    synchronized void setOtPrefetchListener(OTPublishersSDK.OneTrustDataDownloadListener listener) {
        otPrefetchListener = listener;
    }

    public synchronized void clearOtPrefetchListener() {
        otPrefetchListener = null;
    }
}
