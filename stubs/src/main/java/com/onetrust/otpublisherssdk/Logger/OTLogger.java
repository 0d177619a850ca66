// Stand-in for the OneTrust SDK's logger (com.onetrust.otpublisherssdk, no public coordinate):
// writes to Android's log.
package com.onetrust.otpublisherssdk.Logger;

import android.util.Log;

public final class OTLogger {
    private OTLogger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
