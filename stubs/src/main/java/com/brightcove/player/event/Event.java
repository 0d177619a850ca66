// Stand-in for the Brightcove Player SDK (com.brightcove.player, not served): an event with its type and properties.
package com.brightcove.player.event;

import java.util.HashMap;
import java.util.Map;

public class Event {
    public final Map<String, Object> properties = new HashMap<>();
    private final String type;

    public Event(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "Event{" + type + ", " + properties + "}";
    }
}
