/*
 * Reads the "text" and "url" string extras from each broadcast and hands them to the listener
 * given at construction.
 */
package com.sylavel.knewz.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationReceiver extends BroadcastReceiver {

    private final NotificationListener listener;

    public NotificationReceiver(NotificationListener listener){
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra comes back as null, which the listener's nullable parameters allow.
        String text = intent.getStringExtra("text");
        String url = intent.getStringExtra("url");
        listener.onNotification(text, url);
    }
}
