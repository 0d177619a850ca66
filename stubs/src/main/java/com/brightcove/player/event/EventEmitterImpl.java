// Stand-in for the Brightcove Player SDK (com.brightcove.player, not served): delivers each emitted event to the listeners of its type and to "*".
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Listeners can't be removed here, since no off() exists and the tokens from on() are never looked
 * up again; the Brightcove SDK's off() removes a listener by its token.
 */
public class EventEmitterImpl implements EventEmitter {
    private final Map<String, List<EventListener>> listeners = new HashMap<>();
    private int nextToken;

    @Override
    public synchronized int on(String eventType, EventListener listener) {
        List<EventListener> list = listeners.get(eventType);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(eventType, list);
        }
        list.add(listener);
        return nextToken++;
    }

    @Override
    public void emit(String eventType) {
        emit(eventType, new HashMap<>());
    }

    @Override
    public void emit(String eventType, Map<String, Object> properties) {
        Event event = new Event(eventType);
        if (properties != null) {
            event.properties.putAll(properties);
        }
        dispatch(eventType, event);
        if (!"*".equals(eventType)) {
            dispatch("*", event);
        }
    }

    @Override
    public void respond(Event event) {
        emit(event.getType() + "Response", event.properties);
    }

    private void dispatch(String key, Event event) {
        List<EventListener> list;
        synchronized (this) {
            list = listeners.containsKey(key) ? new ArrayList<>(listeners.get(key)) : new ArrayList<>();
        }
        for (EventListener listener : list) {
            listener.processEvent(event);
        }
    }
}
