// Stand-in for the OneTrust publishers SDK's logger (com.onetrust.otpublisherssdk.Logger.OTLogger),
// which no registry serves: writes to android.util.Log.
package com.onetrust.otpublisherssdk.Logger;

import android.util.Log;

public final class OTLogger {
    private OTLogger() {
    }

    public static void debug(String tag, String msg) { Log.d(tag, msg); }

    public static void info(String tag, String msg) { Log.i(tag, msg); }

    public static void warn(String tag, String msg) { Log.w(tag, msg); }

    public static void error(String tag, String msg) { Log.e(tag, msg); }
}
