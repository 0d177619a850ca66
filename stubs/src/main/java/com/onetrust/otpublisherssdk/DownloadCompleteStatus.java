// Stand-in for the OneTrust SDK's download status (no public coordinate): whether the consent data
// download succeeded.
package com.onetrust.otpublisherssdk;

public final class DownloadCompleteStatus {
    public final boolean success;

    public DownloadCompleteStatus(boolean success) {
        this.success = success;
    }
}
