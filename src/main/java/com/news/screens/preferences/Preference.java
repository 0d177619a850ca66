/*
 * Typed wrapper around a single SharedPreferences key. A read returns the default while the key is
 * absent and otherwise asks the Adapter to decode the stored value. A write goes through an editor
 * and is applied asynchronously, and null removes the key. asObservable emits the current value
 * when subscribed and re-reads it each time keyChanges reports this key.
 */
package com.news.screens.preferences;

import android.content.SharedPreferences;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

public class Preference<T> {
  @NonNull
  private final SharedPreferences preferences;
  @NonNull
  private final String key;
  @Nullable
  private final T defaultValue;
  @NonNull
  private final Adapter<T> adapter;
  @NonNull
  private final Observable<T> values;

  Preference(@NonNull final SharedPreferences preferences,
             @NonNull final String key,
             @Nullable final T defaultValue,
             @NonNull final Adapter<T> adapter,
             @NonNull final Observable<String> keyChanges) {
    this.preferences = preferences;
    this.key = key;
    this.defaultValue = defaultValue;
    this.adapter = adapter;

    // The startWith seed only triggers a first read, because map ignores the emitted string and
    // calls get().
    this.values = keyChanges.filter(key::equals)
        .startWith("<init>")
        .toFlowable(BackpressureStrategy.LATEST)
        .toObservable()
        .map(k -> get());
  }

  /** @return the {@code key} of this preference. */
  @NonNull
  public String key() {
    return key;
  }

  public void set(@Nullable final T value) {
    final SharedPreferences.Editor editor = preferences.edit();
    // A null value removes the key, so later reads fall back to defaultValue and isSet returns
    // false.
    if (value == null) {
      editor.remove(key);
    } else {
      adapter.set(key, value, editor);
    }

    // apply updates the in-memory preferences at once and writes them to disk in the background.
    editor.apply();
  }

  /**
   * @return {@link #set} bound as an action
   */
  @CheckResult
  @NonNull
  public Consumer<? super T> asAction() {
    return this::set;
  }

  public boolean isSet() {
    return preferences.contains(key);
  }

  @Nullable
  public T get() {
    // A stored value is returned even if it equals the default; only absence selects defaultValue.
    if (!preferences.contains(key)) {
      return defaultValue;
    }
    return adapter.get(key, preferences);
  }

  @Nullable
  public T defaultValue() {
    return defaultValue;
  }

  /**
   * Same as set(null): it removes the key, and listeners see the default value.
   */
  public void delete() {
    set(null);
  }

  @NonNull
  @CheckResult
  public Observable<T> asObservable() {
    return values;
  }

  /**
   * The Adapter decides how T is stored under a key; it is only asked to decode when the key
   * exists, and it is never given a null value to store.
   */
  public interface Adapter<T> {
    @Nullable
    T get(@NonNull String key, @NonNull SharedPreferences preferences);
    void set(@NonNull String key, @NonNull T value, @NonNull SharedPreferences.Editor editor);
  }
}
