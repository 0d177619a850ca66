/*
 * Shows a list of Frame objects in a RecyclerView. The registry maps each frame's view-type string
 * to an int type and builds a holder for it. On bind, the item background is painted from the
 * frame's params and the color styles, the holder is bound, and it is registered with whichever
 * optional managers are present and needed. onViewRecycled reverses this by unbinding the holder,
 * dropping it from every present manager and clearing the position tag. The injected fields are
 * filled in the constructor from the application's ScreensApp component, so the context's
 * application must be a ScreensApp.
 */
package com.news.screens.ui.container;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.news.screens.R;
import com.news.screens.ScreensApp;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.tools.EventsManager;
import com.news.screens.ui.tools.FrameLifeCycleManager;
import com.news.screens.ui.tools.ParallaxManager;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.ui.tools.VisibilityObserver;
import com.news.screens.util.styles.ColorStyleHelper;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

/**
 * Frames live in a private list that only the constructor and setFrames change. Positions passed
 * in by RecyclerView index straight into that list.
 */
public class FrameAdapter extends RecyclerView.Adapter<FrameViewHolderRegistry.FrameViewHolder> {
  @NonNull
  private final List<Frame<?>> frames;
  @NonNull
  private final Map<String, ColorStyle> colorStyles;
  @Inject
  @NonNull
  FrameViewHolderRegistry viewHolderFactory;
  @Inject
  @NonNull
  TextScale textScale;
  @Inject
  @NonNull
  ColorStyleHelper colorStyleHelper;
  /**
   * A single thread shared by every holder that any adapter creates, so async text tasks run one at
   * a time in the order they are submitted.
   */
  private static final Executor asyncTextExecutor = Executors.newSingleThreadExecutor();
  @NonNull
  private final LayoutInflater inflater;

  /**
   * A null manager passed to the constructor becomes an empty Optional, so every hook for it below
   * is a no-op.
   */
  @NonNull
  private final Optional<ParallaxManager> parallaxManager;
  @NonNull
  private final Optional<VisibilityObserver> visibilityObserver;
  @NonNull
  private final Optional<FrameLifeCycleManager> lifeCycleManager;
  @NonNull
  private final Optional<EventsManager> eventsManager;

  public FrameAdapter(@NonNull Context context,
                      @NonNull List<Frame<?>> frames,
                      @NonNull Map<String, ColorStyle> colorStyles,
                      @Nullable ParallaxManager parallaxManager,
                      @Nullable FrameLifeCycleManager lifeCycleManager,
                      @Nullable VisibilityObserver visibilityObserver,
                      @Nullable EventsManager eventsManager) {
    ((ScreensApp) context.getApplicationContext()).screensComponent().inject(this);
    // The list is copied, so later changes to the caller's list do not reach the adapter until
    // setFrames is called.
    this.frames = new ArrayList<>(frames);
    this.colorStyles = colorStyles;
    this.inflater = LayoutInflater.from(context);
    this.parallaxManager = Optional.ofNullable(parallaxManager);
    this.visibilityObserver = Optional.ofNullable(visibilityObserver);
    this.lifeCycleManager = Optional.ofNullable(lifeCycleManager);
    this.eventsManager = Optional.ofNullable(eventsManager);
  }

  @NonNull
  public Frame getFrame(int position) {
    return frames.get(position);
  }

  @Override
  public int getItemCount() {
    return frames.size();
  }

  @Override
  public long getItemId(int position) {
    Frame frame = frames.get(position);
    // The id is the hash of the frame's params, so two frames whose params hash the same report
    // the same id.
    return frame.getParams().hashCode();
  }

  @Override
  public int getItemViewType(int position) {
    Frame frame = getFrame(position);
    String itemViewType = frame.getViewType();

    // A frame with no view-type string cannot be mapped to a holder type, so binding stops with an
    // exception that names the frame class.
    if (itemViewType == null) {
      throw new RuntimeException("Frame of type " + frame.getClass().getSimpleName() + " has no itemViewType associated.");
    }

    // The int returned here is the viewType that RecyclerView later hands to onCreateViewHolder.
    return viewHolderFactory.getViewType(itemViewType);
  }

  @NonNull
  public TextScale getTextScale() {
    return textScale;
  }

  /**
   * Replaces the contents of the adapter's own list in place. No notify call is made here.
   */
  public void setFrames(List<Frame<?>> frames) {
    this.frames.clear();
    this.frames.addAll(frames);
  }

  @Override
  public void onBindViewHolder(@NonNull FrameViewHolderRegistry.FrameViewHolder holder, int position) {
    Frame frame = frames.get(position);

    // A null entry is logged and the holder is left as it was, with no tag, background, bind or
    // registrations.
    if (frame == null) {
      Timber.d("Failed to get frame at position: %d, frames: %s", position, frames);
      return;
    }

    // Tag the view with its position; the tag is cleared again in onViewRecycled.
    holder.itemView.setTag(R.id.frame_layout_manager_position, position);

    FrameParams frameParams = frame.getParams();
    // When no color resolves from the explicit value or the color id, the background is set to
    // transparent. This keeps a reused view from showing the color of the frame it showed before.
    Optional.ofNullable(colorStyleHelper.obtainColor(frameParams.getBackgroundColor(), frameParams.getBackgroundColorID(), colorStyles))
            .ifPresentOrElse(holder.itemView::setBackgroundColor, () -> holder.itemView.setBackgroundColor(Color.TRANSPARENT));

    holder.bind(frame);

    // Parallax registration needs both a parallax view on the holder and a manager that treats
    // this frame as parallax.
    if (holder.getParallaxView() != null) {
      parallaxManager.filter(manager -> manager.isParallax(frame))
                     .ifPresent(manager -> manager.register(holder, frame));
    }
    if (holder.needsVisibleObserver()) {
      // The visibility observer is given the adapter position along with the holder.
      visibilityObserver.ifPresent(observer -> observer.register(position, holder));
    }
    if (holder.needsLifeCycle()) {
      lifeCycleManager.ifPresent(manager -> manager.register(holder));
    }
    if (holder.needsEvents()) {
      eventsManager.ifPresent(manager -> manager.subscribe(holder));
    }
  }

  @NonNull
  @Override
  public FrameViewHolderRegistry.FrameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Every holder gets the adapter's shared TextScale and the shared single-thread text executor
    // before it is first bound.
    FrameViewHolderRegistry.FrameViewHolder holder = viewHolderFactory.makeViewHolder(inflater, parent, viewType);
    holder.setTextScale(textScale);
    holder.setAsyncTextExecutor(asyncTextExecutor);
    return holder;
  }

  @Override
  public void onViewRecycled(@NonNull FrameViewHolderRegistry.FrameViewHolder holder) {
    super.onViewRecycled(holder);
    holder.unbind();

    // Recycling unregisters the holder from every present manager, not only from those it was
    // registered with during bind.
    eventsManager.ifPresent(manager -> manager.unsubscribe(holder));
    parallaxManager.ifPresent(manager -> manager.unregister(holder));
    lifeCycleManager.ifPresent(manager -> manager.unregister(holder));
    visibilityObserver.ifPresent(observer -> observer.unregister(holder));
    // Clears the position tag set in onBindViewHolder so a pooled view carries no old position.
    holder.itemView.setTag(R.id.frame_layout_manager_position, null);
  }
}
