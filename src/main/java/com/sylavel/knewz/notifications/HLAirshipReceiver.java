/*
 * Logs the alert text and notification id whenever an Airship notification is opened, then defers
 * to the default handling, and reports the current push opt-in state.
 */
package com.sylavel.knewz.notifications;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sylavel.knewz.R;
import com.urbanairship.UAirship;

public class HLAirshipReceiver extends com.urbanairship.AirshipReceiver {

    @Override
    protected boolean onNotificationOpened(@NonNull Context context, @NonNull com.urbanairship.AirshipReceiver.NotificationInfo message) {
        // The log format is a string resource that takes the alert and the notification id as its
        // arguments.
        timber.log.Timber.i(context.getResources().getString(R.string.hl_notification_log), message.getMessage().getAlert(), message.getNotificationId());
        return super.onNotificationOpened(context, message);
    }

    public static boolean isAirshipOptedIn() {
        return UAirship.shared().getPushManager().isOptIn();
    }
}
