// Stand-in for the OneTrust publishers SDK's download result, which no registry serves.
package com.onetrust.otpublisherssdk;

public class DownloadCompleteStatus {
    public final boolean success;

    public DownloadCompleteStatus(boolean success) {
        this.success = success;
    }
}
