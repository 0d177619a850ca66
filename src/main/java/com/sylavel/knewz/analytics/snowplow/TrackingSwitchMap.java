package com.sylavel.knewz.analytics.snowplow;

import com.sylavel.knewz.events.EventKind;

// Ordinal lookup table for switch statements over TrackingEventType.
public final class TrackingSwitchMap {
    /**
     * Maps a TrackingEventType ordinal to a case number: VIEW is 1 and EVENT is 2. Any other type
     * stays 0.
     */
    public static final int[] $SwitchMap$com$sylavel$knewz$tracking$TrackingEventType = new int[EventKind.values().length];

    static {
        $SwitchMap$com$sylavel$knewz$tracking$TrackingEventType[EventKind.VIEW.ordinal()] = 1;
        $SwitchMap$com$sylavel$knewz$tracking$TrackingEventType[EventKind.EVENT.ordinal()] = 2;
    }
}
