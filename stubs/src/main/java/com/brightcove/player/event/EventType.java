// Stand-in for the Brightcove Player SDK (com.brightcove.player, not served): the event type names the app emits and listens for.
package com.brightcove.player.event;

public final class EventType {
    public static final String ACTIVITY_PAUSED = "activityPaused";
    public static final String ACTIVITY_RESUMED = "activityResumed";
    public static final String DID_SET_VIDEO = "didSetVideo";
    public static final String ERROR = "error";
    public static final String PAUSE = "pause";
    public static final String PLAY = "play";
    public static final String SET_VOLUME = "setVolume";

    private EventType() {
    }
}
