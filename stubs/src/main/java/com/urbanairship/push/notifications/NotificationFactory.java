// Stand-in for Urban Airship's NotificationFactory (urbanairship-core 11, not served): builds a
// notification for a push from its alert, the app's icons and a style.
package com.urbanairship.push.notifications;

import android.app.Notification;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.urbanairship.push.PushMessage;

public class NotificationFactory {
    public static final String DEFAULT_NOTIFICATION_CHANNEL = "com.urbanairship.default";

    private final Context context;

    public NotificationFactory(@NonNull Context context) {
        this.context = context.getApplicationContext();
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    public int getSmallIconId() {
        return context.getApplicationInfo().icon;
    }

    public int getLargeIcon() {
        return 0;
    }

    /**
     * Unlike the library's factory, which also applies the push's title, style and other fields,
     * this stub sets only the alert text, auto-cancel and small icon. It ignores the notification
     * id and never returns null.
     */
    @Nullable
    public Notification createNotification(@NonNull PushMessage message, int notificationId) {
        return createNotificationBuilder(message, notificationId, null).build();
    }

    @NonNull
    protected NotificationCompat.Builder createNotificationBuilder(@NonNull PushMessage message, int notificationId,
                                                                   @Nullable NotificationCompat.Style defaultStyle) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, DEFAULT_NOTIFICATION_CHANNEL)
                .setContentText(message.getAlert())
                .setAutoCancel(true)
                .setSmallIcon(getSmallIconId());
        if (defaultStyle != null) {
            builder.setStyle(defaultStyle);
        }
        return builder;
    }
}
