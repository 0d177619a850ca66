package com.sylavel.knewz.analytics.snowplow;

import com.sylavel.knewz.events.EventKind;

// Ordinal lookup table for switch statements over EventKind.
public final class TrackingSwitchMap {
    /**
     * Maps an EventKind ordinal to a case number: VIEW is 1 and EVENT is 2. Any other type
     * stays 0.
     */
    public static final int[] EVENT_KIND = new int[EventKind.values().length];

    static {
        EVENT_KIND[EventKind.VIEW.ordinal()] = 1;
        EVENT_KIND[EventKind.EVENT.ordinal()] = 2;
    }
}
