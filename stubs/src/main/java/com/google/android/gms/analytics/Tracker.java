// Stand-in for Google Analytics' Tracker (play-services-analytics-impl is not served): hits are kept
// in order instead of being sent, and dropped while the app has opted out.
package com.google.android.gms.analytics;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final GoogleAnalytics analytics;
    final List<Map<String, String>> hits = new ArrayList<>();

    Tracker(GoogleAnalytics analytics) {
        this.analytics = analytics;
    }

    public synchronized void send(@NonNull Map<String, String> params) {
        if (!analytics.getAppOptOut()) {
            hits.add(new HashMap<>(params));
        }
    }
}
