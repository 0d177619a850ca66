// Stand-in for Urban Airship's PushManager (urbanairship-core, not served): keeps the device tags,
// the notifications flag and the notification factory the app sets; nothing is registered remotely.
// Pushes reach the factory through PushProviderBridge.
package com.urbanairship.push;

import androidx.annotation.NonNull;

import com.urbanairship.push.notifications.NotificationFactory;

import java.util.HashSet;
import java.util.Set;

public class PushManager {
    private final Set<String> tags = new HashSet<>();
    private volatile boolean userNotificationsEnabled;
    private NotificationFactory notificationFactory;

    @NonNull
    public TagEditor editTags() {
        return new TagEditor(this);
    }

    synchronized void applyTags(boolean clear, Set<String> add, Set<String> remove) {
        if (clear) {
            tags.clear();
        }
        tags.removeAll(remove);
        tags.addAll(add);
    }

    @NonNull
    public synchronized Set<String> getTags() {
        return new HashSet<>(tags);
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    /** Opted in means user notifications are enabled; there is no push channel to wait for here. */
    public boolean isOptIn() {
        return userNotificationsEnabled;
    }

    public void setNotificationFactory(NotificationFactory factory) {
        notificationFactory = factory;
    }

    public NotificationFactory getNotificationFactory() {
        return notificationFactory;
    }
}
