/*
 * Click listener base that forwards a click to onDebouncedClick only when at least debounceMillis
 * (500 by default) have passed since the last accepted click on the same view; closer clicks are
 * logged and dropped.
 */
package com.sylavel.newskit.frame;

import android.view.View;

import androidx.annotation.NonNull;

import timber.log.Timber;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class DebouncedOnClickListener implements View.OnClickListener {

    private final long debounceMillis;
    /**
     * Weak keys let entries for discarded views be garbage collected.
     */
    @NonNull
    private final Map<View, Long> viewClickMap = new WeakHashMap<>();

    public DebouncedOnClickListener() {
        this(500);
    }

    public DebouncedOnClickListener(final long debounceMillis) {
        this.debounceMillis = debounceMillis;
    }

    public abstract void onDebouncedClick(View v);

    @Override
    public void onClick(@NonNull final View v) {
        final Long lastClickTime = viewClickMap.get(v);
        final Long currentClickTime = System.currentTimeMillis();

        // Only accepted clicks update the stamp: with 500 ms and a last click at 1000, a click at
        // 1400 is dropped and one at 1500 passes.
        if (lastClickTime == null || currentClickTime >= (lastClickTime + debounceMillis)) {
            viewClickMap.put(v, currentClickTime);
            onDebouncedClick(v);
        } else {
            Timber.d("Debouncing click!");
        }
    }
}
