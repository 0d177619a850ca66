// Stand-in for Urban Airship's Autopilot (urbanairship-core, not served): reads the autopilot class
// from the manifest meta-data "com.urbanairship.autopilot", takes off and calls onAirshipReady.
package com.urbanairship;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

/**
 * Takes off even when the manifest names no autopilot, and loads no config options. The library's
 * takeoff also reads the app's Airship config, which this stub skips.
 */
public class Autopilot {
    public static final String AUTOPILOT_MANIFEST_KEY = "com.urbanairship.autopilot";

    public static synchronized void automaticTakeOff(@NonNull Context context) {
        Autopilot autopilot = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String className = info.metaData == null ? null : info.metaData.getString(AUTOPILOT_MANIFEST_KEY);
            if (className != null) {
                autopilot = (Autopilot) Class.forName(className).getDeclaredConstructor().newInstance();
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to load the autopilot", e);
        }
        UAirship.takeOff(context, autopilot);
    }

    public void onAirshipReady(@NonNull UAirship airship) {
    }
}
