// Stand-in for the Brightcove Player SDK (com.brightcove.player, not served): a video's properties and duration.
package com.brightcove.player.model;

import java.util.HashMap;
import java.util.Map;

public class Video {
    private final Map<String, Object> properties;

    public Video(Map<String, Object> properties) {
        this.properties = new HashMap<>(properties);
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public int getDuration() {
        Object duration = properties.get("duration");
        return duration instanceof Number ? ((Number) duration).intValue() : 0;
    }
}
