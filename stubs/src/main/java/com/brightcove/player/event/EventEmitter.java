// Stand-in for the Brightcove Player SDK (com.brightcove.player, not served): the player's event bus.
package com.brightcove.player.event;

import java.util.Map;

public interface EventEmitter {
    int on(String eventType, EventListener listener);

    void emit(String eventType);

    void emit(String eventType, Map<String, Object> properties);

    void respond(Event event);
}
