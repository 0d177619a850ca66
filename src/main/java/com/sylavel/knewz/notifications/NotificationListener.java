/*
 * Callback for a notification's text and link, either of which may be null.
 */
package com.sylavel.knewz.notifications;

import androidx.annotation.Nullable;

public interface NotificationListener {
    void onNotification(@Nullable String text, @Nullable String url);
}
