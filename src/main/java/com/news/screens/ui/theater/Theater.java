package com.news.screens.ui.theater;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.news.screens.models.styles.BarStyle;

import java.util.List;

/**
 * Interface used for building the {@link Intent} that launches a theater.
 *
 * @param <T> The type of parameters that should be passed into {@link #getIntent(String, Context, Optional, List, String, String, Object)}.
 */
public interface Theater<T> {
    /**
     * The result is nullable, so callers must check it before starting an activity. A missing bar
     * style is passed as an empty Optional, not null.
     */
    @Nullable
    Intent getIntent(@NonNull String id, @NonNull Context context, @NonNull Optional<BarStyle> barStyle,
                     @NonNull List<String> screenIds, @Nullable String title, @Nullable String source, @Nullable T params);
}
