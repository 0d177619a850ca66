/*
 * Loads typefaces by name from the app's fonts asset folder and keeps up to 16 of them in an LRU
 * cache, so repeated requests for a font skip asset loading.
 */
package com.news.screens.util;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LruCache;

import timber.log.Timber;

import java.util.Locale;

public class TypefaceCache {
    @NonNull
    private static final String OTF_FONT_NAME_FORMAT = "fonts/%s.otf";
    @NonNull
    private static final String TTF_FONT_NAME_FORMAT = "fonts/%s.ttf";
    @NonNull
    private final LruCache<String, Typeface> lru = new LruCache<>(16);

    @Nullable
    public Typeface getTypeface(@NonNull final Context context, @NonNull final String fontName) {
        Typeface typeface = lru.get(fontName);
        if (typeface != null) {
            return typeface;
        }

        // Tries the .ttf file first: for the name Serif that is fonts/Serif.ttf, and
        // fonts/Serif.otf is tried only if that fails to load.
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), String.format(Locale.getDefault(), TTF_FONT_NAME_FORMAT, fontName));
            lru.put(fontName, typeface);
        } catch (final RuntimeException e) {
            Timber.e("Error loading font: %s", e.getMessage());
        }

        if (typeface != null) {
            return typeface;
        }

        try {
            typeface = Typeface.createFromAsset(context.getAssets(), String.format(Locale.getDefault(), OTF_FONT_NAME_FORMAT, fontName));
            lru.put(fontName, typeface);
        } catch (final RuntimeException e) {
            Timber.e("Error loading font: %s", e.getMessage());
        }

        // Null when both files fail to load. Failures are logged but not cached, so the next call
        // for that name tries both assets again.
        return typeface;
    }
}
