/*
 * Answers each isOnline call by asking the platform's ConnectivityManager for the active network
 * at that moment.
 */
package com.sylavel.newskit.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

/**
 * Answers whether the device has a connected network right now; nothing is cached.
 */
public class Network {

    @NonNull
    private final Context context;

    public Network(@NonNull Context context) {
        // The application context is kept, so holding this object does not keep an activity alive.
        this.context = context.getApplicationContext();
    }

    public boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline instead of throwing.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one that exists but is not connected, gives false.
        return info != null && info.isConnected();
    }
}
