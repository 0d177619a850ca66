package com.news.screens.ui.layoutmanager;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.frames.Frame;
import com.news.screens.models.styles.ContainerLayout;
import com.news.screens.models.styles.FramesDivider;

import java.util.List;

/**
 * Everything a Container needs from its layout manager, so the layout manager can be swapped
 * (see {@link BasicRecyclerViewStrategy} for the default one).
 *
 * @param <T> the layout manager type this strategy creates and drives
 */
public interface RecyclerViewStrategy<T extends RecyclerView.LayoutManager> {

    @NonNull
    RecyclerView.ItemDecoration getHorizontalDivider(@NonNull ContainerLayout containerLayout, @NonNull FramesDivider dividerConfiguration, @Nullable List<Frame<?>> frames, @ColorInt int dividerColor);

    @NonNull
    RecyclerView.ItemDecoration getVerticalDivider(@NonNull ContainerLayout containerLayout, @NonNull FramesDivider dividerConfiguration, @Nullable List<Frame<?>> frames, @ColorInt int dividerColor);

    int getFirstVisibleItem(@NonNull T layoutManager, boolean includeTop);

    int getLastVisibleItem(@NonNull T layoutManager, boolean includeTop);

    @NonNull
    T getLayoutManager(@NonNull Context context);

    boolean isLastItemVisible(@NonNull T layoutManager);

    void setContainerLayout(@NonNull T layoutManager, @NonNull ContainerLayout containerLayout);

    void setDividerConfiguration(@NonNull T layoutManager, @NonNull FramesDivider dividerConfiguration);

    void setFrames(@NonNull T layoutManager, @NonNull List<Frame<?>> frames);

    void setTextSizeChanged(@NonNull T layoutManager, float textSizeModifier);
}
