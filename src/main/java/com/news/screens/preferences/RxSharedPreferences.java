/*
 * Wraps one SharedPreferences in a single shared stream of changed keys and creates typed
 * Preference objects that read and write through small adapters. share() ref-counts that stream,
 * so the change listener is registered only while something subscribes. The adapters convert
 * stored values to Java types: floats directly, and string maps as one JSON object string.
 */
package com.news.screens.preferences;

import android.content.SharedPreferences;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Hands out {@link Preference}s backed by one SharedPreferences file. Every preference observes the
 * same stream of changed keys, so a write through any of them (or straight to the file) reaches
 * the observers of that key.
 */
public final class RxSharedPreferences {
  @NonNull
  private final SharedPreferences preferences;
  @NonNull
  private final Observable<String> keyChanges;

  @CheckResult
  @NonNull
  public static RxSharedPreferences create(@NonNull final SharedPreferences preferences) {
    return new RxSharedPreferences(preferences);
  }

  private RxSharedPreferences(@NonNull final SharedPreferences preferences) {
    this.preferences = preferences;
    this.keyChanges = Observable.<String>create(emitter -> {
      final SharedPreferences.OnSharedPreferenceChangeListener listener =
          (prefs, key) -> {
            // The framework can report a null key, as after clear() on newer Android releases, and
            // RxJava does not allow emitting null, so such events are dropped.
            if (key != null) {
              emitter.onNext(key);
            }
          };
      // setCancellable runs when the shared subscription ends and removes the listener, so the
      // SharedPreferences no longer holds it.
      emitter.setCancellable(() -> preferences.unregisterOnSharedPreferenceChangeListener(listener));
      preferences.registerOnSharedPreferenceChangeListener(listener);
    }).share();
  }

  @CheckResult
  @NonNull
  public Preference<Float> getFloat(@NonNull final String key, @Nullable final Float defaultValue) {
    return new Preference<>(preferences, key, defaultValue, FloatAdapter.INSTANCE, keyChanges);
  }

  /**
   * The map is stored as one JSON object string under the key. Nothing stored reads as null.
   */
  @CheckResult
  @NonNull
  public Preference<Map<String, String>> getStringMap(@NonNull final String key) {
    return new Preference<>(preferences, key, null, StringMapAdapter.INSTANCE, keyChanges);
  }

  private enum FloatAdapter implements Preference.Adapter<Float> {
    INSTANCE;

    @Override
    public Float get(@NonNull String key, @NonNull SharedPreferences preferences) {
      // Gives 0f for an absent key; a non-float value stored under the key makes getFloat throw
      // ClassCastException.
      return preferences.getFloat(key, 0f);
    }

    @Override
    public void set(@NonNull String key, @NonNull Float value, @NonNull SharedPreferences.Editor editor) {
      editor.putFloat(key, value);
    }
  }

  private enum StringMapAdapter implements Preference.Adapter<Map<String, String>> {
    INSTANCE;

    @Nullable
    @Override
    public Map<String, String> get(@NonNull String key, @NonNull SharedPreferences preferences) {
      final String raw = preferences.getString(key, null);
      if (raw == null) {
        return null;
      }
      final Map<String, String> map = new HashMap<>();
      try {
        final JSONObject json = new JSONObject(raw);
        final Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
          final String name = keys.next();
          // getString turns non-string JSON values into strings, so {"a":1} reads back as "a"→"1".
          map.put(name, json.getString(name));
        }
      } catch (JSONException e) {
        // Malformed JSON, or JSON that is not an object, reads as null, the same as a missing key,
        // rather than as an empty map.
        return null;
      }
      return map;
    }

    @Override
    public void set(@NonNull String key, @NonNull Map<String, String> value, @NonNull SharedPreferences.Editor editor) {
      editor.putString(key, new JSONObject(value).toString());
    }
  }
}
