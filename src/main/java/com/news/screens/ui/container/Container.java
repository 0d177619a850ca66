/*
 * Shows frames in a RecyclerView whose layout comes from container params. The constructor injects
 * dependencies, builds a ContainerHelper and subscribes to its params. Each params emission sets
 * the background, a layout manager and dividers from the strategy, then subscribes to the frames
 * stream, and each frames list creates or refreshes the FrameAdapter. Filtering and paging go
 * through the same helper, owner lifecycle calls are forwarded to the lifecycle, parallax and
 * visibility helpers, and willDestroy clears every subscription held in the shared
 * CompositeDisposable. Saved instance state holds only the layout manager's state.
 */
package com.news.screens.ui.container;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.news.screens.R;
import com.news.screens.ScreensApp;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.events.EventBus;
import com.news.screens.frames.AdapterPaging;
import com.news.screens.frames.DataSource;
import com.news.screens.frames.Frame;
import com.news.screens.frames.Paginator;
import com.news.screens.frames.ScreenOwner;
import com.news.screens.models.base.ContainerParams;
import com.news.screens.models.base.Filter;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ContainerLayout;
import com.news.screens.models.styles.FramesDivider;
import com.news.screens.models.styles.Margin;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.ui.layoutmanager.HorizontalDividersDecorator;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;
import com.news.screens.ui.layoutmanager.VerticalDividersDecorator;
import com.news.screens.ui.tools.EventsManager;
import com.news.screens.ui.tools.FrameLifeCycleManager;
import com.news.screens.ui.tools.ParallaxManager;
import com.news.screens.ui.tools.VisibilityObserver;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.util.Util;
import com.news.screens.util.styles.ColorStyleHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@SuppressLint("ViewConstructor")
public class Container extends RecyclerView {

  /**
   * These defaults apply when the params give no background or no divider.
   */
  private static final int DEFAULT_BACKGROUND_COLOR = Color.WHITE;
  @NonNull private static final String FRAMES_DIVIDER_COLOR = "#ddd";
  private static final boolean FRAMES_DIVIDER_ENABLE = false;
  private static final int FRAMES_DIVIDER_STROKE_SIZE = 1;
  @NonNull private static final String STATE_LAYOUT = "STATE_LAYOUT";

  @NonNull private final ContainerHelper containerHelper;
  /**
   * Filled from the params, extended by addScreenIds and rebuilt by updateFrames.
   */
  @NonNull private final List<String> screensIds;
  @NonNull private final ParallaxManager parallaxManager = new ParallaxManager();
  @NonNull private final FrameLifeCycleManager frameLifeCycleManager = new FrameLifeCycleManager();
  /**
   * Null until the first frames list arrives, after which it is created once and reused.
   */
  @Nullable private FrameAdapter adapter;
  /**
   * Null until a params emission with a usable layout, and onFrames and enablePaging both depend
   * on it.
   */
  @Nullable private RecyclerView.LayoutManager layoutManager;
  @Nullable private VisibilityObserver visibilityObserver;
  @NonNull @Inject RecyclerViewStrategy recyclerViewStrategy;
  @NonNull @Inject EventBus eventBus;
  @NonNull @Inject SchedulersProvider schedulersProvider;
  @NonNull @Inject ColorStyleHelper colorStyleHelper;
  @NonNull private final CompositeDisposable disposable = new CompositeDisposable();
  /**
   * Pushes the current frames list to the divider decorations and is replaced for each new list.
   */
  @Nullable private Disposable dividersDisposable;
  @NonNull private final EventsManager eventsManager;

  @NonNull private final List<BarStyle> barStyles;

  public Container(@NonNull Context context,
    @NonNull ContainerParams containerParams,
    @NonNull List<Frame<?>> outputFrames,
    @NonNull List<BarStyle> barStyles) {
    // An empty optional keeps the injected strategy.
    this(context, containerParams, outputFrames, barStyles, Optional.empty());
  }

  public Container(@NonNull Context context,
    @NonNull ContainerParams containerParams,
    @NonNull List<Frame<?>> outputFrames,
    @NonNull List<BarStyle> barStyles,
    @NonNull Optional<RecyclerViewStrategy<?>> optinalStrategy) {
    super(context);
    ((ScreensApp) context.getApplicationContext()).screensComponent()
      .inject(this);
    // This runs after injection, so a supplied strategy replaces the injected one instead of being
    // overwritten by it.
    optinalStrategy.ifPresent(strategy -> this.recyclerViewStrategy = strategy);
    // The ids are copied, so adding or clearing ids never touches the params' own list.
    screensIds = new ArrayList<>();
    screensIds.addAll(containerParams.getScreenIds());

    this.barStyles = barStyles;
    // This must follow injection because the helper takes the injected schedulersProvider. Since
    // this hook is called from the constructor, an override runs before the subclass's field
    // initializers.
    containerHelper = createContainerHelper(context, containerParams, outputFrames, barStyles);
    eventsManager = new EventsManager(eventBus);
    // The subscription is held in the shared composite and cleared in willDestroy.
    disposable.add(containerHelper.getContainerObservable()
      .subscribe(this::onContainer));
  }

  // Error handler of the frames stream: rethrows as an unchecked exception
  static void throwOnError(Throwable e) throws Exception {
    throw new RuntimeException(e);
  }

  @NonNull
  protected ContainerHelper createContainerHelper(@NonNull Context context,
    @NonNull ContainerParams containerParams,
    @NonNull List<Frame<?>> outputFrames,
    @NonNull List<BarStyle> barStyles) {
    return new ContainerHelper(
      containerParams,
      outputFrames,
      barStyles,
      this,
      new DataTransforms(context),
      schedulersProvider);
  }

  private int getOrientation() {
    return getResources().getConfiguration().orientation;
  }

  /**
   * Picks the layout for the current orientation and falls back to the other orientation's layout.
   * It returns null when the orientation is neither portrait nor landscape or when no layout
   * exists. Margins and gutter are converted from dp to px through Util.dpToPx, while columns and
   * tucking are kept.
   */
  @Nullable private ContainerLayout getOrientationLayout(@NonNull ContainerParams containerParams) {
    int orientation = getOrientation();

    ContainerLayout containerLayout = null;
    ContainerLayout portraitLayout = containerParams.getPortraitLayout();
    ContainerLayout landscapeLayout = containerParams.getLandscapeLayout();
    Context context = getContext();

    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
      if (portraitLayout != null) {
        containerLayout = new ContainerLayout(portraitLayout);
      } else if (landscapeLayout != null) {
        containerLayout = new ContainerLayout(landscapeLayout);
      }
    } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
      if (landscapeLayout != null) {
        containerLayout = new ContainerLayout(landscapeLayout);
      } else if (portraitLayout != null) {
        containerLayout = new ContainerLayout(portraitLayout);
      }
    } else {
      // no containerLayout: pass
    }

    if (containerLayout == null) {
      return null;
    }

    Margin margin = containerLayout.getMargins();

    margin.setTop(Util.dpToPx(context, margin.getTop()));
    margin.setRight(Util.dpToPx(context, margin.getRight()));
    margin.setBottom(Util.dpToPx(context, margin.getBottom()));
    margin.setLeft(Util.dpToPx(context, margin.getLeft()));
    int gutter = Util.dpToPx(context, containerLayout.getGutter());

    return new ContainerLayout(containerLayout.isTuckingEnabled(), containerLayout.getColumns(),
      gutter, margin);
  }

  // Applies the background, layout and dividers of the container params

  private void onContainer(@NonNull ContainerParams containerParams) {
    Integer backgroundColor = colorStyleHelper.obtainColor(containerParams.getBackgroundColor(),
      containerParams.getBackgroundColorID(), containerHelper.getColorStyles());

    // A null color result falls back to white.
    if (backgroundColor != null) {
      setBackgroundColor(backgroundColor);
    } else {
      setBackgroundColor(DEFAULT_BACKGROUND_COLOR);
    }

    ContainerLayout containerLayout = getOrientationLayout(containerParams);
    // Returning here leaves layoutManager unset and the frames stream unsubscribed, so
    // enablePaging would throw.
    if (containerLayout == null) {
      timber.log.Timber.w("onContainer called with a null layout, Skipping.");
      return;
    }
    layoutManager = recyclerViewStrategy.getLayoutManager(getContext());
    // The visibility observer is built on the same layout manager and strategy that lay out the
    // frames.
    visibilityObserver = new VisibilityObserver(layoutManager, recyclerViewStrategy);
    recyclerViewStrategy.setContainerLayout(layoutManager, containerLayout);

    // Without a configured divider the defaults are used; a stroke size of 0 falls back to the default size
    FramesDivider framesDivider = containerParams.getFramesDivider();
    if (framesDivider != null) {
      Integer sz = framesDivider.getStrokeSize();
      int strokeSize = sz != 0 ? sz : FRAMES_DIVIDER_STROKE_SIZE;
      int framesBorderWidthPx = Util.dpToPx(getContext(), strokeSize);
      // The px stroke size goes on a new divider object, not on the one in the params.
      framesDivider = new FramesDivider(framesDivider);
      framesDivider.setStrokeSize(framesBorderWidthPx);
    } else {
      // The default divider is disabled and its stroke size of 1 is not converted to px.
      framesDivider = new FramesDivider();
      framesDivider.setEnable(FRAMES_DIVIDER_ENABLE);
      framesDivider.setColor(FRAMES_DIVIDER_COLOR);
      framesDivider.setStrokeSize(FRAMES_DIVIDER_STROKE_SIZE);
    }

    // Black is the fallback when no divider color resolves.
    int dividerColor = colorStyleHelper.obtainColor(framesDivider.getColor(),
      framesDivider.getColorID(), containerHelper.getColorStyles(), "#000000");

    if (framesDivider.getEnable()) {
      // The horizontal decoration is added before the vertical one, and onFrames casts
      // getItemDecorationAt(0) and (1) relying on this order.
      addItemDecoration(recyclerViewStrategy.getHorizontalDivider(containerLayout,
        framesDivider, null, dividerColor));
      addItemDecoration(recyclerViewStrategy.getVerticalDivider(containerLayout,
        framesDivider, null, dividerColor));
    }
    // The strategy receives the divider configuration even when the divider is disabled.
    recyclerViewStrategy.setDividerConfiguration(layoutManager, framesDivider);
    setLayoutManager(layoutManager);
    setItemViewCacheSize(getResources().getInteger(R.integer.default_item_view_cache_size));
    // Tells RecyclerView that adapter changes never alter its own size.
    setHasFixedSize(true);
    // Frames are subscribed only once the layout manager exists, and stream errors go to
    // throwOnError.
    disposable.add(containerHelper.getFramesObservable()
      .subscribe(this::onFrames, Container::throwOnError));
  }

  private void onFrames(@NonNull List<Frame<?>> frames) {

    // A frames list that arrives before a layout manager is set is dropped.
    if (layoutManager == null) {
      timber.log.Timber.w("onFrames called with a null layoutManager, skipping.");
      return;
    }

    // Test if we have to initialize or update dividers
    if (dividersDisposable != null) {
      // Removing from a CompositeDisposable also disposes the entry, so only the latest
      // subscription pushes frames.
      disposable.remove(dividersDisposable);
    }
    dividersDisposable = containerHelper.getContainerObservable()
      .subscribe(containerParams -> {
        // This mirrors the enable check that decided whether the two decorations were added, and
        // the casts depend on their index order.
        if (containerParams.getFramesDivider() != null
          && containerParams.getFramesDivider()
          .getEnable()) {
          ((HorizontalDividersDecorator) getItemDecorationAt(0)).setFrames(frames);
          ((VerticalDividersDecorator) getItemDecorationAt(1)).setFrames(frames);
        }
      }, e -> timber.log.Timber.w("Could not add RecyclerView Item Decorators"));
    disposable.add(dividersDisposable);

    // The first list creates the adapter, and the strategy gets the frames before the adapter is
    // attached. Later lists reuse the adapter with a full refresh.
    if (adapter == null) {
      adapter = new FrameAdapter(getContext(), frames,
        containerHelper.getColorStyles(), parallaxManager, frameLifeCycleManager, visibilityObserver, eventsManager);
      recyclerViewStrategy.setFrames(layoutManager, frames);
      setAdapter(adapter);
    } else {
      adapter.setFrames(frames);
      recyclerViewStrategy.setFrames(layoutManager, frames);
      adapter.notifyDataSetChanged();
    }
  }

  void addScreenIds(@NonNull List<String> screenIds) {
    this.screensIds.addAll(screenIds);
  }

  public void applyFilter(@NonNull Filter filter) {
    List<Frame<?>> filteredFrames = containerHelper.getFilteredFrames(filter);
    // The filtered list goes straight to onFrames instead of through the frames stream.
    onFrames(filteredFrames);
  }

  public void enablePaging(@NonNull Paginator paginator) {
    // This can only be called after a params emission with a layout; otherwise it throws.
    if (layoutManager == null) {
      throw new IllegalStateException("layoutManager can not be null.");
    }

    new AdapterPaging(this, recyclerViewStrategy, layoutManager, new DataSource() {
      @Override public void fetchMore() {
        // A new DataTransforms is created for each fetch, and this DataSource is passed on to the
        // helper.
        DataTransforms dataTransforms = new DataTransforms(getContext());
        containerHelper.fetchPage(paginator, dataTransforms, this);
      }

      @Override public boolean hasMore() {
        return paginator.hasMore();
      }
    });
  }

  // Exposed API

  @NonNull
  public Observable<List<Frame<?>>> getFramesObservable() {
    return containerHelper.getFramesObservable();
  }

  @NonNull
  public List<String> getScreenIds() {
    // Returns the live list, so callers see later changes to it.
    return screensIds;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    RecyclerView.LayoutManager lm = layoutManager;
    FrameAdapter a = adapter;
    // Text scaling is hooked up only if the adapter and layout manager exist at attach time, and
    // the locals keep those instances for the lambda.
    if (a != null && lm != null) {
      a.getTextScale().initView(containerHelper.getColorStyles());
      a.getTextScale().subscribe(scale -> {
        recyclerViewStrategy.setTextSizeChanged(lm, scale);
      });
    }
    // Runs on every attach, and is paired with destroy in willDestroy.
    eventsManager.create();
  }

  @Override
  public void onRestoreInstanceState(@Nullable Parcelable state) {
    // The incoming state is the Bundle from onSaveInstanceState, not RecyclerView's own state, so
    // super gets null.
    super.onRestoreInstanceState(null);

    if (state == null) {
      return;
    }

    final Bundle bundle = (Bundle) state;
    RecyclerView.LayoutManager lm = getLayoutManager();
    if (lm != null) {
      // The class loader lets the layout manager's Parcelable be unparceled, and the restore is
      // skipped when no layout manager exists yet.
      bundle.setClassLoader(Container.class.getClassLoader());
      lm.onRestoreInstanceState(bundle.getParcelable(STATE_LAYOUT));
    }
  }

  @Override
  public Parcelable onSaveInstanceState() {
    // The super call is made but its result is discarded, and only the layout manager's state is
    // saved, under STATE_LAYOUT.
    super.onSaveInstanceState();
    final Bundle bundle = new Bundle();

    RecyclerView.LayoutManager lm = getLayoutManager();
    if (lm != null) {
      bundle.putParcelable(STATE_LAYOUT, lm.onSaveInstanceState());
    }

    return bundle;
  }

  @Override
  public void onScrolled(int dx, int dy) {
    super.onScrolled(dx, dy);
    // The vertical scroll delta drives parallax.
    parallaxManager.onScrollChanged(dy);
    if (visibilityObserver != null) {
      visibilityObserver.onScroll();
    }
  }

  public void setContainerInfo(@NonNull ContainerInfo containerInfo) {
    containerHelper.setContainerInfo(containerInfo);
  }

  public void updateFrames(@NonNull List<FrameParams> frameParams) {
    // Ids are rebuilt only from FrameParams that are ScreenOwner, dropping ids from the
    // constructor or addScreenIds.
    screensIds.clear();
    Stream.of(frameParams)
      .filter(item -> item instanceof ScreenOwner)
      .map(item -> (ScreenOwner) item)
      .map(ScreenOwner::getScreenIds)
      .forEach(screensIds::addAll);
    containerHelper.updateFrames(frameParams);
  }

  public void updateFramesStyle(List<Frame<?>> frames) {
    containerHelper.processFrames(frames);
  }

  public void willAppear() {
    frameLifeCycleManager.willAppear();
  }

  public void willDestroy() {
    // The lifecycle manager is notified before it is cleared. CompositeDisposable.clear disposes
    // the held subscriptions but leaves the composite usable.
    frameLifeCycleManager.willDestroy();
    parallaxManager.clear();
    frameLifeCycleManager.clear();
    if (visibilityObserver != null) {
      visibilityObserver.clear();
    }
    if (adapter != null) {
      adapter.getTextScale().onDestroyView();
    }
    eventsManager.destroy();
    disposable.clear();
    containerHelper.clear();
  }

  public void willDisappear() {
    frameLifeCycleManager.willDisappear();
  }
}
