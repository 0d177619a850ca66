package com.news.screens.ui.tools;

import android.util.Pair;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.preferences.Preference;
import com.news.screens.ui.misc.AsyncTextView;
import com.news.screens.util.styles.TextStyleHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import javax.inject.Inject;

public class TextScale {

  //region Fields
  @NonNull private final Map<TextView, Float> originalSizes = new HashMap<>();
  @NonNull private final Map<TextView, Text> textMap = new WeakHashMap<>();
  @NonNull private final Map<TextView, Optional<TextStyle>> textStyleMap = new WeakHashMap<>();
  @NonNull private final Map<AsyncTextView, Pair<Text, Executor>> asyncTextViewMap = new WeakHashMap<>();
  @NonNull private final CompositeDisposable disposable = new CompositeDisposable();

  @Inject @NonNull Preference<Float> textScale;
  @Inject @NonNull TextStyleHelper textStyleHelper;

  /**
   * Starts true, so every subscribe call is ignored until initView has run.
   */
  @NonNull private Boolean destroyed = true;
  //endregion

  @Inject
  public TextScale() {}

  //region Private API
  private void applyTextStyle(@NonNull TextView textView,
                              @NonNull Optional<TextStyle> textStyle,
                              float textScale, @NonNull Map<String, ColorStyle> colorStyles) {
    textStyle.executeIfPresent(ts -> textStyleHelper.applyToTextView(textView, ts, textScale, colorStyles));
    textStyle.executeIfAbsent(() -> {
      // The unscaled size is cached on first use, so each new scale multiplies the original, not
      // the last result. A 20px view at scale 1.5 becomes 30px, and at scale 1.2 it becomes 24px,
      // not 36px.
      Float originalSize = originalSizes.get(textView);
      if (originalSize == null) {
        originalSize = textView.getTextSize();
        originalSizes.put(textView, originalSize);
      }
      textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalSize * textScale);
    });
  }

  private void applyTextStyles(float size, @NonNull Map<String, ColorStyle> colorStyles) {
    // Keys are weak, so views that are garbage collected drop out without being unsubscribed.
    // Entries with no value are skipped.
    for (TextView textView : textStyleMap.keySet()) {
      Optional<TextStyle> textStyle = textStyleMap.get(textView);
      if (textStyle == null) continue;
      applyTextStyle(textView, textStyle, size, colorStyles);
    }
  }

  private void applyTexts(float size, @NonNull Map<String, ColorStyle> colorStyles) {
    for (TextView textView : textMap.keySet()) {
      Text text = textMap.get(textView);
      if (text == null) continue;
      textStyleHelper.applyToTextView(textView, text, size, colorStyles);
    }
    // Async views get the executor stored at subscription time, so a rescale runs on the same
    // executor as the first layout.
    for (Map.Entry<AsyncTextView, Pair<Text, Executor>> entry : asyncTextViewMap.entrySet()) {
      Text text = entry.getValue().first;
      if (text == null) continue;
      entry.getKey().setTextAsync(text, textStyleHelper, size, entry.getValue().second, colorStyles);
    }
  }
  //endregion

  //region Getters and setters
  public float getCurrentTextScale() {
    // Falls back to the preference default when nothing is set, and to 1.0 (unscaled) when both
    // are null.
    Float textScaleValue = textScale.isSet() ? textScale.get() : textScale.defaultValue();
    return textScaleValue != null ? textScaleValue : 1.0f;
  }

  @NonNull
  public Map<TextView, Float> getOriginalSizes() {
    // Callers get the live map, not a copy, so their changes affect the cached original sizes.
    return originalSizes;
  }

  @NonNull
  public Preference<Float> getTextScalePreference() {
    return textScale;
  }
  //endregion

  //region Public API

  public void initView(@NonNull Map<String, ColorStyle> colorStyles) {
    // Must come before subscribe, because the consumer overload does nothing while destroyed is
    // true.
    destroyed = false;

    // Re-applies every registered Text and TextStyle view with each value passed to the consumer.
    subscribe(value -> {
      applyTexts(value, colorStyles);
      applyTextStyles(value, colorStyles);
    });
  }

  public void onDestroyView() {
    textMap.clear();
    textStyleMap.clear();
    asyncTextViewMap.clear();
    disposable.clear();

    // Cached sizes are dropped too, so views subscribed after the next initView measure their size
    // again.
    originalSizes.clear();
    // Later subscribe calls are ignored until initView is called again.
    destroyed = true;
  }

  /**
   * Subscribe a text view to text scale and use default style
   *
   * @param textView Text View to subscribe
   */
  public void subscribe(@NonNull TextView textView, @NonNull Map<String, ColorStyle> colorStyles) {
    subscribe(textView, Optional.empty(), colorStyles);
  }

  /**
   * Subscribe a text view to text scale and apply Optional text style to it when text scale changes
   * NOTE: If value of text scale is not changed then text style will be applied at subscription time only
   *
   * @param textView  Text View to subscribe
   * @param textStyle Optional text style to apply
   */
  public void subscribe(@NonNull TextView textView, @NonNull Optional<TextStyle> textStyle, @NonNull Map<String, ColorStyle> colorStyles) {
    if (destroyed) return;

    // Make sure text map doesn't contain the textview
    textMap.remove(textView);

    textStyleMap.put(textView, textStyle);
    applyTextStyle(textView, textStyle, getCurrentTextScale(), colorStyles);
  }

  /**
   * Subscribe a text view to text scale and apply text style to it when text scale changes
   * NOTE: If value of text scale is not changed then text style will be applied at subscription time only
   *
   * @param textView Text View to subscribe
   * @param textStyle Text style to apply
   */
  public void subscribe(@NonNull TextView textView, @NonNull TextStyle textStyle, @NonNull Map<String, ColorStyle> colorStyles) {
    if (destroyed) return;

    textMap.remove(textView);

    // The style is wrapped the same way for the map and for the immediate apply, so subscription
    // and rescale take the same path.
    textStyleMap.put(textView, Optional.of(textStyle));
    applyTextStyle(textView, Optional.of(textStyle), getCurrentTextScale(), colorStyles);
  }

  /**
   * Subscribe a text view to text scale and apply text style to it when text scale changes
   * NOTE: If value of text scale is not changed then text style will be applied at subscription time only
   *
   * @param textView Text View to subscribe
   * @param text     Text to apply
   */
  public void subscribe(@NonNull TextView textView, @NonNull Text text, @NonNull Map<String, ColorStyle> colorStyles) {
    if (destroyed) return;

    // Keeps the view in textMap only, so a later rescale applies the Text and not a stale style.
    textStyleMap.remove(textView);

    textMap.put(textView, text);
    textStyleHelper.applyToTextView(textView, text, getCurrentTextScale(), colorStyles);
  }

  public void subscribe(@NonNull AsyncTextView textView, @NonNull Text text, @NonNull Executor executor, @NonNull Map<String, ColorStyle> colorStyles) {
    if (destroyed) return;

    // An async view is taken out of both other maps, so only setTextAsync restyles it.
    textStyleMap.remove(textView);
    textMap.remove(textView);

    asyncTextViewMap.put(textView, new Pair<>(text, executor));
    textView.setTextAsync(text, textStyleHelper, getCurrentTextScale(), executor, colorStyles);
  }

  /**
   * Subscribe a consumer to text scale and apply it when it changes
   * NOTE: Consumer should not be capturing Text View, or it will cause memory leaks
   *
   * @param consumer Consumer to subscribe
   */
  public void subscribe(@NonNull Consumer<Float> consumer) {
    // Does nothing before initView or after onDestroyView.
    if (!destroyed) {
      disposable.add(textScale.asObservable().subscribe(consumer));
    }
  }
  //endregion
}
