// Stand-in for the Brightcove Player SDK (com.brightcove.player, not served): an event listener.
package com.brightcove.player.event;

public interface EventListener {
    void processEvent(Event event);
}
