package com.news.screens.frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.di.HasScreenKitComponent;
import com.news.screens.events.Event;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.models.styles.Margin;
import com.news.screens.models.styles.Text;
import com.news.screens.ui.layoutmanager.FrameLayoutParams;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.util.Util;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.versions.VersionChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Maps the string view types of frames to RecyclerView view types and makes their view holders.
 */
public interface FrameViewHolderRegistry {

  /**
   * The RecyclerView view type of a frame view type; unknown types are added on first use.
   */
  int getViewType(@NonNull String viewType);

  @NonNull
  FrameViewHolder makeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType);

  /**
   * Base of every frame's view holder. bind keeps the frame until unbind; subscriptions added to
   * getDisposable() are cleared on unbind. The needs* methods opt a holder into visibility,
   * life-cycle and event callbacks.
   */
  abstract class FrameViewHolder<T extends Frame<?>> extends RecyclerView.ViewHolder {
    @NonNull
    private final FrameViewHolderInjected injected = new FrameViewHolderInjected();
    @NonNull
    private final CompositeDisposable disposable = new CompositeDisposable();
    @NonNull
    private final List<ImageLoader.ImageRequest> imageRequests = new ArrayList<>();
    @Nullable
    private T frame;
    @Nullable
    private TextScale textScale;
    @Nullable
    private Executor asyncTextExecutor;
    private boolean visible;
    private boolean partiallyVisible;

    public FrameViewHolder(@NonNull View itemView) {
      super(itemView);
      final Context appContext = itemView.getContext().getApplicationContext();
      if (appContext instanceof HasScreenKitComponent) {
        ((HasScreenKitComponent) appContext).getScreenKitComponent().inject(injected);
      }
    }

    @Nullable
    public T getFrame() {
      return frame;
    }

    @CallSuper
    public void bind(@NonNull T frame) {
      this.frame = frame;
    }

    @CallSuper
    public void unbind() {
      disposable.clear();
      cancelImageRequests();
      frame = null;
    }

    /**
     * Keeps an image load so that unbind cancels it if the holder is reused before it finishes.
     */
    public void addImageRequest(@Nullable ImageLoader.ImageRequest imageRequest) {
      if (imageRequest != null) {
        imageRequests.add(imageRequest);
      }
    }

    private void cancelImageRequests() {
      for (ImageLoader.ImageRequest request : imageRequests) {
        request.cancel();
      }
      imageRequests.clear();
    }

    /**
     * Sets the view's margins from dp values; a null margin clears them.
     */
    public void setViewMargins(@NonNull View view, @Nullable Margin margin) {
      final ViewGroup.LayoutParams params = view.getLayoutParams();
      if (params instanceof ViewGroup.MarginLayoutParams) {
        final Context context = view.getContext();
        ((ViewGroup.MarginLayoutParams) params).setMargins(
            margin != null ? Util.dpToPx(context, margin.getLeft()) : 0,
            margin != null ? Util.dpToPx(context, margin.getTop()) : 0,
            margin != null ? Util.dpToPx(context, margin.getRight()) : 0,
            margin != null ? Util.dpToPx(context, margin.getBottom()) : 0);
        view.setLayoutParams(params);
      }
    }

    /**
     * While ignored, the frame does not stick to the top of the list even if its layout says so.
     */
    public void forceIgnoreStickyBehaviorTop(boolean ignore) {
      final ViewGroup.LayoutParams params = itemView.getLayoutParams();
      if (params instanceof FrameLayoutParams) {
        ((FrameLayoutParams) params).ignoreStickyBehaviorTop(ignore);
      }
    }

    public void requestLayout() {
      itemView.requestLayout();
    }

    @NonNull
    public CompositeDisposable getDisposable() {
      return disposable;
    }

    /**
     * Sets the view's content from the text, then styles it (scaled by the current text scale,
     * which also follows later scale changes). A null text hides the view.
     */
    public void bindTextView(TextView textView, Text text) {
      if (text == null) {
        textView.setVisibility(View.GONE);
        return;
      }
      textView.setVisibility(View.VISIBLE);
      textView.setText(text.getText());
      if (textScale != null) {
        textScale.subscribe(textView, text, getColorStyles());
      } else {
        getTextStyleHelper().applyToTextView(textView, text, 1f, getColorStyles());
      }
    }

    /**
     * The colour styles of the bound frame's container; empty before bind.
     */
    @NonNull
    public Map<String, ColorStyle> getColorStyles() {
      return frame != null ? frame.getColorStyles() : Collections.emptyMap();
    }

    @NonNull
    public TextStyleHelper getTextStyleHelper() {
      return injected.textStyleHelper;
    }

    @NonNull
    public ColorStyleHelper getColorStyleHelper() {
      return injected.colorStyleHelper;
    }

    @NonNull
    public VersionChecker getVersionChecker() {
      return injected.versionChecker;
    }

    @Nullable
    public TextScale getTextScale() {
      return textScale;
    }

    public void setTextScale(@Nullable TextScale textScale) {
      this.textScale = textScale;
    }

    @Nullable
    public Executor getAsyncTextExecutor() {
      return asyncTextExecutor;
    }

    public void setAsyncTextExecutor(@Nullable Executor asyncTextExecutor) {
      this.asyncTextExecutor = asyncTextExecutor;
    }

    /**
     * The view moved by the parallax effect, or null when the holder has none.
     */
    @Nullable
    public View getParallaxView() {
      return null;
    }

    public boolean needsVisibleObserver() {
      return false;
    }

    public boolean needsLifeCycle() {
      return false;
    }

    public boolean needsEvents() {
      return false;
    }

    public boolean isVisible() {
      return visible;
    }

    public boolean isPartiallyVisible() {
      return partiallyVisible;
    }

    /**
     * Calls onVisibilityChange only when the value changes.
     */
    public void setVisible(boolean visible) {
      if (this.visible != visible) {
        this.visible = visible;
        onVisibilityChange(visible);
      }
    }

    public void setPartiallyVisible(boolean partiallyVisible) {
      if (this.partiallyVisible != partiallyVisible) {
        this.partiallyVisible = partiallyVisible;
        onPartiallyVisibilityChange(partiallyVisible);
      }
    }

    public void onVisibilityChange(boolean visible) {
    }

    public void onPartiallyVisibilityChange(boolean partiallyVisible) {
    }

    public void onAppear() {
    }

    public void onDisappear() {
    }

    @CallSuper
    public void onDestroyView() {
      disposable.clear();
    }

    public void onEvent(@NonNull Event event) {
    }
  }
}
