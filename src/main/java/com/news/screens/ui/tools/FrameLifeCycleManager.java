/*
 * Keeps a list of frame view holders and passes screen lifecycle steps to them. willAppear,
 * willDisappear and willDestroy call onAppear, onDisappear and onDestroyView on every registered
 * holder in registration order.
 */
package com.news.screens.ui.tools;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;
import com.news.screens.frames.FrameViewHolderRegistry;

import java.util.ArrayList;
import java.util.List;

public class FrameLifeCycleManager {

    @NonNull
    private final List<FrameViewHolderRegistry.FrameViewHolder> lifeCycleHolder = new ArrayList<>();

    public void clear() {
        lifeCycleHolder.clear();
    }

    public void register(@NonNull FrameViewHolderRegistry.FrameViewHolder viewHolder) {
        // A holder registered twice receives each callback twice; unregister removes one
        // occurrence per call.
        lifeCycleHolder.add(viewHolder);
    }

    public void unregister(@NonNull FrameViewHolderRegistry.FrameViewHolder viewHolder) {
        lifeCycleHolder.remove(viewHolder);
    }

    public void willAppear() {
        Stream.of(lifeCycleHolder).forEach(FrameViewHolderRegistry.FrameViewHolder::onAppear);
    }

    public void willDestroy() {
        // The list is left intact afterwards; clear must be called separately to drop the holders.
        Stream.of(lifeCycleHolder).forEach(FrameViewHolderRegistry.FrameViewHolder::onDestroyView);
    }

    public void willDisappear() {
        Stream.of(lifeCycleHolder).forEach(FrameViewHolderRegistry.FrameViewHolder::onDisappear);
    }
}
