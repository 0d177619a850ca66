package com.news.screens.frames;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Numbers the view types in the order they are first asked for, and makes each holder with the
 * FrameViewHolderFactory of the registered frame type that lists the view type.
 */
public class FrameViewHolderRegistryImpl implements FrameViewHolderRegistry {
  @NonNull
  private final FrameRegistry frameRegistry;
  @NonNull
  private final Map<String, Integer> viewTypeIds = new HashMap<>();
  @NonNull
  private final List<String> viewTypes = new ArrayList<>();

  public FrameViewHolderRegistryImpl(@NonNull FrameRegistry frameRegistry) {
    this.frameRegistry = frameRegistry;
  }

  @Override
  public synchronized int getViewType(@NonNull String viewType) {
    Integer id = viewTypeIds.get(viewType);
    if (id == null) {
      id = viewTypes.size();
      viewTypes.add(viewType);
      viewTypeIds.put(viewType, id);
    }
    return id;
  }

  /**
   * Throws when no registered factory makes the view type.
   */
  @NonNull
  @Override
  public FrameViewHolder makeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
    final String viewTypeName;
    synchronized (this) {
      viewTypeName = viewType >= 0 && viewType < viewTypes.size() ? viewTypes.get(viewType) : null;
    }
    if (viewTypeName == null) {
      throw new IllegalArgumentException("Unknown view type " + viewType);
    }
    for (kotlin.Pair<FrameFactory<?>, FrameViewHolderFactory<?>> pair : frameRegistry.getFactories().values()) {
      final FrameViewHolderFactory<?> factory = pair.getSecond();
      for (String type : factory.getViewTypes()) {
        if (viewTypeName.equals(type)) {
          return factory.makeViewHolder(inflater, parent, viewTypeName);
        }
      }
    }
    throw new IllegalStateException("No FrameViewHolderFactory registered for view type " + viewTypeName);
  }
}
