package com.sylavel.knewz.consent;

// Ordinal lookup tables for switch statements over SdkType.
public final class SdkSwitchMap {
    /**
     * Each table maps an SdkType ordinal to a case number, starting at 1. Constants not listed
     * stay 0.
     */
    public static final int[] FACEBOOK = new int[SdkType.values().length];
    /**
     * Only the EXOPLAYER_* constants are numbered in this table.
     */
    public static final int[] EXOPLAYER;
    /**
     * Only the UA_* constants are numbered in this table.
     */
    public static final int[] URBAN_AIRSHIP;

    static {
        // Ordinals are read when the class first loads, so reordering the enum keeps the mapping
        // right. The arrays are public and can be changed.
        FACEBOOK[SdkType.FACEBOOK_COMMON.ordinal()] = 1;
        FACEBOOK[SdkType.FACEBOOK_APPLINKS.ordinal()] = 2;
        FACEBOOK[SdkType.FACEBOOK_MESSENGER.ordinal()] = 3;
        FACEBOOK[SdkType.FACEBOOK_STETHO.ordinal()] = 4;
        EXOPLAYER = new int[SdkType.values().length];
        EXOPLAYER[SdkType.EXOPLAYER_CORE.ordinal()] = 1;
        EXOPLAYER[SdkType.EXOPLAYER_SMOOTH_STREAMING.ordinal()] = 2;
        EXOPLAYER[SdkType.EXOPLAYER_DASH.ordinal()] = 3;
        EXOPLAYER[SdkType.EXOPLAYER_HLS.ordinal()] = 4;
        URBAN_AIRSHIP = new int[SdkType.values().length];
        URBAN_AIRSHIP[SdkType.UA_CORE.ordinal()] = 1;
        URBAN_AIRSHIP[SdkType.UA_FCM.ordinal()] = 2;
        URBAN_AIRSHIP[SdkType.UA_PREFERENCE.ordinal()] = 3;
    }
}
