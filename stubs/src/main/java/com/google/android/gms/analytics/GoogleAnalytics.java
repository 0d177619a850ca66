// Stand-in for Google Analytics (com.google.android.gms.analytics, play-services-analytics-impl is not
// served): keeps the opt-out flag and hands out trackers, which keep their hits instead of sending them.
package com.google.android.gms.analytics;

import android.content.Context;

import androidx.annotation.NonNull;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private volatile boolean appOptOut;

    private GoogleAnalytics() {
    }

    @NonNull
    public static synchronized GoogleAnalytics getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public boolean getAppOptOut() {
        return appOptOut;
    }

    public void setAppOptOut(boolean optOut) {
        appOptOut = optOut;
    }

    @NonNull
    public Tracker newTracker(int configResId) {
        return new Tracker(this);
    }
}
