// Stand-in for Urban Airship's AirshipReceiver (urbanairship-core 11, not served): turns a
// notification-opened broadcast into onNotificationOpened with the push it carried; when that answers
// false, Airship's part follows: the app's launcher activity starts with the push's extras.
package com.urbanairship;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.urbanairship.push.PushMessage;

/**
 * Handles only the notification-opened broadcast. The library's receiver also sends pushes
 * received, notifications posted and dismissed, and channel events to their own callbacks, and
 * this stub has none of these.
 */
public class AirshipReceiver extends BroadcastReceiver {
    public static final String ACTION_NOTIFICATION_OPENED = "com.urbanairship.push.OPENED";
    public static final String EXTRA_NOTIFICATION_ID = "com.urbanairship.push.NOTIFICATION_ID";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
            int notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, -1);
            extras.remove(EXTRA_NOTIFICATION_ID);
            PushMessage message = new PushMessage(extras);
            if (!onNotificationOpened(context, new NotificationInfo(message, notificationId))) {
                Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                if (launch != null) {
                    launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    launch.putExtras(message.getPushBundle());
                    context.startActivity(launch);
                }
            }
        }
    }

    protected boolean onNotificationOpened(@NonNull Context context, @NonNull NotificationInfo notificationInfo) {
        return false;
    }

    public static class NotificationInfo {
        private final PushMessage message;
        private final int notificationId;

        public NotificationInfo(@NonNull PushMessage message, int notificationId) {
            this.message = message;
            this.notificationId = notificationId;
        }

        @NonNull
        public PushMessage getMessage() {
            return message;
        }

        public int getNotificationId() {
            return notificationId;
        }
    }
}
