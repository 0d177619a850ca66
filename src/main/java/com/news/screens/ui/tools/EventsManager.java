/*
 * Fans events from one EventBus out to a list of frame view holders. create subscribes to the bus
 * and forwards every event to each holder currently in the list, in the order they were added.
 * subscribe and unsubscribe edit that list, and destroy empties it and disposes the subscription.
 */
package com.news.screens.ui.tools;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameViewHolderRegistry;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class EventsManager {
    @NonNull
    private final List<FrameViewHolderRegistry.FrameViewHolder> viewHolders = new ArrayList<>();
    @NonNull
    private final EventBus eventBus;
    @Nullable
    private Disposable disposable;

    public EventsManager(@NonNull EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public void create() {
        // Only the disposable from the latest create is kept, so destroy ends just that
        // subscription.
        disposable = eventBus.observable().subscribe(event -> {
            for (FrameViewHolderRegistry.FrameViewHolder viewHolder : viewHolders) {
                viewHolder.onEvent(event);
            }
        });
    }

    public void destroy() {
        viewHolders.clear();
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
    }

    public void subscribe(@NonNull FrameViewHolderRegistry.FrameViewHolder viewHolder) {
        // Duplicates are allowed: a holder added twice gets each event twice, and unsubscribe
        // removes one entry per call.
        viewHolders.add(viewHolder);
    }

    public void unsubscribe(@NonNull FrameViewHolderRegistry.FrameViewHolder viewHolder) {
        viewHolders.remove(viewHolder);
    }
}
