package com.sylavel.knewz.consent;

// Ordinal lookup tables for switch statements over SdkType.
public final class SdkSwitchMap {
    /**
     * Each table maps a SdkModule ordinal to a case number, starting at 1. Constants not listed
     * stay 0.
     */
    public static final int[] $SwitchMap$com$sylavel$knewz$analytics$consent$SdkModule = new int[SdkType.values().length];
    /**
     * Only the EXOPLAYER_* constants are numbered in this table.
     */
    public static final int[] $SwitchMap$com$sylavel$knewz$analytics$consent$SdkModule$;
    /**
     * Only the UA_* constants are numbered in this table.
     */
    public static final int[] $SwitchMap$com$sylavel$knewz$analytics$consent$SdkModule$$;

    static {
        // Ordinals are read when the class first loads, so reordering the enum keeps the mapping
        // right. The arrays are public and can be changed.
        $SwitchMap$com$sylavel$knewz$analytics$consent$SdkModule[SdkType.FACEBOOK_COMMON.ordinal()] = 1;
        $SwitchMap$com$sylavel$knewz$analytics$consent$SdkModule[SdkType.FACEBOOK_APPLINKS.ordinal()] = 2;
        $SwitchMap$com$sylavel$knewz$analytics$consent$SdkModule[SdkType.FACEBOOK_MESSENGER.ordinal()] = 3;
        $SwitchMap$com$sylavel$knewz$analytics$consent$SdkModule[SdkType.FACEBOOK_STETHO.ordinal()] = 4;
        $SwitchMap$com$sylavel$knewz$analytics$consent$SdkModule$ = new int[SdkType.values().length];
        $SwitchMap$com$sylavel$knewz$analytics$consent$SdkModule$[SdkType.EXOPLAYER_CORE.ordinal()] = 1;
        $SwitchMap$com$sylavel$knewz$analytics$consent$SdkModule$[SdkType.EXOPLAYER_SMOOTH_STREAMING.ordinal()] = 2;
        $SwitchMap$com$sylavel$knewz$analytics$consent$SdkModule$[SdkType.EXOPLAYER_DASH.ordinal()] = 3;
        $SwitchMap$com$sylavel$knewz$analytics$consent$SdkModule$[SdkType.EXOPLAYER_HLS.ordinal()] = 4;
        $SwitchMap$com$sylavel$knewz$analytics$consent$SdkModule$$ = new int[SdkType.values().length];
        $SwitchMap$com$sylavel$knewz$analytics$consent$SdkModule$$[SdkType.UA_CORE.ordinal()] = 1;
        $SwitchMap$com$sylavel$knewz$analytics$consent$SdkModule$$[SdkType.UA_FCM.ordinal()] = 2;
        $SwitchMap$com$sylavel$knewz$analytics$consent$SdkModule$$[SdkType.UA_PREFERENCE.ordinal()] = 3;
    }
}
