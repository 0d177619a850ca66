// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics): the served 22.1.0 names
// play-services AARs as jars in its POMs and its getInstance needs a FirebaseApp set up from
// google-services values. No events leave the device; the ones logged are kept in order.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    final List<String> eventNames = new ArrayList<>();
    final List<Bundle> eventParams = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    @NonNull
    public static synchronized FirebaseAnalytics getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void logEvent(@NonNull String name, @Nullable Bundle params) {
        eventNames.add(name);
        eventParams.add(params == null ? new Bundle() : new Bundle(params));
    }
}
