// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3, not served): where ads would be shown.
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Its setters only store their arguments; unlike the IMA SDK, nothing is ever shown in the
 * container.
 */
public class AdDisplayContainer {
    private VideoAdPlayer player;
    private ViewGroup adContainer;
    private final List<CompanionAdSlot> companionSlots = new ArrayList<>();

    public void setPlayer(VideoAdPlayer player) {
        this.player = player;
    }

    public void setAdContainer(ViewGroup container) {
        this.adContainer = container;
    }

    public void setCompanionSlots(Collection<CompanionAdSlot> slots) {
        companionSlots.clear();
        companionSlots.addAll(slots);
    }
}
