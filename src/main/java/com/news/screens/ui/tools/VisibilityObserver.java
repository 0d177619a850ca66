/*
 * Tracks frame view holders by adapter position. It tells each holder whether that position lies
 * inside the completely visible range and inside the partially visible range that the
 * RecyclerViewStrategy reports for the layout manager. register sets a holder's flags at once,
 * onScroll recomputes them for every tracked holder, and unregister resets them to false. clear
 * stops tracking without touching any flags.
 */
package com.news.screens.ui.tools;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper class to interact with recycler view to determine is frame has become partially or fully visible.
 */

public class VisibilityObserver {

  /**
   * Maps each registered holder to its adapter position. Registering the same holder again
   * overwrites its position.
   */
  @NonNull private final Map<FrameViewHolderRegistry.FrameViewHolder, Integer> frames = new HashMap<>();
  @NonNull private final RecyclerView.LayoutManager framesLayoutManager;
  @NonNull private final RecyclerViewStrategy recyclerViewStrategy;

  public VisibilityObserver(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull RecyclerViewStrategy recyclerViewStrategy) {
    this.framesLayoutManager = layoutManager;
    this.recyclerViewStrategy = recyclerViewStrategy;
  }

  public void clear() {
    frames.clear();
  }

  /**
   * Skips the four range queries when no holder is registered. Example: if the completely visible
   * range is 3..5 and the partially visible range is 2..6, a holder at position 2 ends up
   * partially visible but not visible.
   */
  public void onScroll() {
    if (frames.size() > 0) {
      boolean partially = false;
      // The boolean selects completely visible bounds when false and partially visible bounds when
      // true. The same local is reused for both pairs of queries.
      int firstCompletelyVisibleFrame = recyclerViewStrategy.getFirstVisibleItem(framesLayoutManager, partially);
      int lastCompletelyVisibleFrame = recyclerViewStrategy.getLastVisibleItem(framesLayoutManager, partially);
      partially = true;
      int firstPartiallyVisibleFrame = recyclerViewStrategy.getFirstVisibleItem(framesLayoutManager, partially);
      int lastPartiallyVisibleFrame = recyclerViewStrategy.getLastVisibleItem(framesLayoutManager, partially);

      Stream.of(frames).forEach(entry -> {
        entry.getKey().setVisible(entry.getValue() >= firstCompletelyVisibleFrame && entry.getValue() <= lastCompletelyVisibleFrame);
        entry.getKey().setPartiallyVisible(entry.getValue() >= firstPartiallyVisibleFrame && entry.getValue() <= lastPartiallyVisibleFrame);
      });
    }
  }

  public void register(int adapterPosition, @NonNull FrameViewHolderRegistry.FrameViewHolder frameViewHolder) {
    // The holder is stored before its flags are computed, so later onScroll calls recompute it
    // too.
    frames.put(frameViewHolder, adapterPosition);

    boolean partially = false;
    int firstCompletelyVisibleFrame = recyclerViewStrategy.getFirstVisibleItem(framesLayoutManager, partially);
    int lastCompletelyVisibleFrame = recyclerViewStrategy.getLastVisibleItem(framesLayoutManager, partially);
    partially = true;
    int firstPartiallyVisibleFrame = recyclerViewStrategy.getFirstVisibleItem(framesLayoutManager, partially);
    int lastPartiallyVisibleFrame = recyclerViewStrategy.getLastVisibleItem(framesLayoutManager, partially);

    frameViewHolder.setVisible(adapterPosition >= firstCompletelyVisibleFrame && adapterPosition <= lastCompletelyVisibleFrame);
    frameViewHolder.setPartiallyVisible(adapterPosition >= firstPartiallyVisibleFrame && adapterPosition <= lastPartiallyVisibleFrame);
  }

  public void unregister(@NonNull FrameViewHolderRegistry.FrameViewHolder frameViewHolder) {
    // Only a holder that was registered has its flags reset; an unknown holder is left as it is.
    if (frames.remove(frameViewHolder) != null) {
      frameViewHolder.setVisible(false);
      frameViewHolder.setPartiallyVisible(false);
    }
  }
}
