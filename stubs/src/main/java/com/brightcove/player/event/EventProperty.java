// Stand-in for the Brightcove Player SDK (com.brightcove.player, not served): event property names.
package com.brightcove.player.event;

public final class EventProperty {
    public static final String VOLUME = "volume";

    private EventProperty() {
    }
}
