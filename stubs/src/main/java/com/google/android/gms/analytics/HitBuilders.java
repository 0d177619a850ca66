// Stand-in for Google Analytics' HitBuilders (play-services-analytics-impl is not served): builds the
// same parameter map ("&t", "&ec", "&ea") the library builds for an event hit.
package com.google.android.gms.analytics;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class EventBuilder {
        private final Map<String, String> map = new HashMap<>();

        public EventBuilder() {
            map.put("&t", "event");
        }

        @NonNull
        public EventBuilder setCategory(String category) {
            map.put("&ec", category);
            return this;
        }

        @NonNull
        public EventBuilder setAction(String action) {
            map.put("&ea", action);
            return this;
        }

        @NonNull
        public Map<String, String> build() {
            return new HashMap<>(map);
        }
    }
}
