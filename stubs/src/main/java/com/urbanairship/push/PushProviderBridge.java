// Stand-in for Urban Airship's PushProviderBridge (urbanairship-core 11, not served): where a push
// provider hands an incoming push to Airship. It does Airship's part: while user notifications are
// enabled, the push manager's notification factory builds the notification; one that is built is
// posted with a content intent that, when opened, reaches the app's AirshipReceiver as
// ACTION_NOTIFICATION_OPENED carrying the push's extras and the notification id.
package com.urbanairship.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;

import com.urbanairship.AirshipReceiver;
import com.urbanairship.UAirship;
import com.urbanairship.push.notifications.NotificationFactory;

import java.util.concurrent.atomic.AtomicInteger;

public class PushProviderBridge {
    private static final AtomicInteger nextNotificationId = new AtomicInteger(1000);

    @NonNull
    public static ProcessPushRequest processPush(@NonNull Class<? extends PushProvider> provider, @NonNull PushMessage pushMessage) {
        return new ProcessPushRequest(pushMessage);
    }

    public static class ProcessPushRequest {
        private final PushMessage message;

        ProcessPushRequest(PushMessage message) {
            this.message = message;
        }

        public void executeSync(@NonNull Context context) {
            PushManager pushManager = UAirship.shared().getPushManager();
            NotificationFactory factory = pushManager.getNotificationFactory();
            if (!pushManager.isOptIn() || factory == null) {
                return;
            }
            int id = nextNotificationId.incrementAndGet();
            Notification notification = factory.createNotification(message, id);
            if (notification == null) {
                return;
            }
            Context app = context.getApplicationContext();
            Intent opened = new Intent(AirshipReceiver.ACTION_NOTIFICATION_OPENED)
                    .setPackage(app.getPackageName())
                    .putExtras(message.getPushBundle())
                    .putExtra(AirshipReceiver.EXTRA_NOTIFICATION_ID, id);
            notification.contentIntent = PendingIntent.getBroadcast(app, id, opened,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(NotificationFactory.DEFAULT_NOTIFICATION_CHANNEL,
                        "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            }
            manager.notify(id, notification);
        }
    }
}
