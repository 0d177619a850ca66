// Stand-in for Urban Airship's UAirship (com.urbanairship.android:urbanairship-core, not served): no
// push service; holds the push manager and in-app message manager the app configures.
package com.urbanairship;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.urbanairship.iam.InAppMessageManager;
import com.urbanairship.push.PushManager;

public class UAirship {
    private static volatile UAirship sharedAirship;
    private static Context applicationContext;

    private final PushManager pushManager = new PushManager();
    private final InAppMessageManager inAppMessagingManager = new InAppMessageManager();

    UAirship() {
    }

    /** Takes off on first use from the autopilot named in the manifest, as the library's provider does. */
    @NonNull
    public static UAirship shared() {
        Application application = currentApplication();
        if (sharedAirship == null || applicationContext != application) {
            // a new application (a new process; under Robolectric, a new test) takes off again
            sharedAirship = null;
            Autopilot.automaticTakeOff(application);
        }
        return sharedAirship;
    }

    static synchronized void takeOff(@NonNull Context context, Autopilot autopilot) {
        if (sharedAirship != null) {
            return;
        }
        applicationContext = context.getApplicationContext();
        UAirship airship = new UAirship();
        sharedAirship = airship;
        if (autopilot != null) {
            autopilot.onAirshipReady(airship);
        }
    }

    @NonNull
    public static Context getApplicationContext() {
        if (applicationContext == null) {
            applicationContext = currentApplication();
        }
        return applicationContext;
    }

    @NonNull
    public PushManager getPushManager() {
        return pushManager;
    }

    @NonNull
    public InAppMessageManager getInAppMessagingManager() {
        return inAppMessagingManager;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Take off must be called before shared()", e);
        }
    }
}
