/*
 * Default RecyclerViewStrategy, tied to FramesLayoutManager. Its divider and layout-manager
 * methods each build a new object. Every other method passes its arguments straight to the
 * matching FramesLayoutManager method. It keeps no state of its own, so a single instance can
 * serve any number of lists and layout managers.
 */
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

public class BasicRecyclerViewStrategy implements RecyclerViewStrategy<FramesLayoutManager> {

    @NonNull
    @Override
    public RecyclerView.ItemDecoration getHorizontalDivider(@NonNull ContainerLayout containerLayout, @NonNull FramesDivider dividerConfiguration, @Nullable List<Frame<?>> frames, @ColorInt int dividerColor) {
        // Each call builds a new decorator, so callers adding it to a RecyclerView should remove
        // any earlier one to avoid drawing dividers twice.
        return new HorizontalDividersDecorator(containerLayout, dividerConfiguration, frames, dividerColor);
    }

    @NonNull
    @Override
    public RecyclerView.ItemDecoration getVerticalDivider(@NonNull ContainerLayout containerLayout, @NonNull FramesDivider dividerConfiguration, @Nullable List<Frame<?>> frames, @ColorInt int dividerColor) {
        // Vertical counterpart of the horizontal divider; it takes the same inputs, including a
        // possibly null frame list.
        return new VerticalDividersDecorator(containerLayout, dividerConfiguration, frames, dividerColor);
    }

    @Override
    public int getFirstVisibleItem(@NonNull FramesLayoutManager layoutManager, boolean includeTop) {
        // The includeTop flag is passed through unchanged; its meaning is defined by
        // FramesLayoutManager.
        return layoutManager.findFirstVisiblePosition(includeTop);
    }

    @Override
    public int getLastVisibleItem(@NonNull FramesLayoutManager layoutManager, boolean includeTop) {
        return layoutManager.findLastVisiblePosition(includeTop);
    }

    @NonNull
    @Override
    public FramesLayoutManager getLayoutManager(@NonNull Context context) {
        // A new layout manager is created for every call. Setters on this strategy only affect the
        // instance they are given.
        return new FramesLayoutManager(context);
    }

    @Override
    public boolean isLastItemVisible(@NonNull FramesLayoutManager layoutManager) {
        // "Last item" is answered by the layout manager's last-row check, not by looking at a
        // single adapter position.
        return layoutManager.isLastRowVisible();
    }

    @Override
    public void setContainerLayout(@NonNull FramesLayoutManager layoutManager, @NonNull ContainerLayout containerLayout) {
        layoutManager.setContainerLayout(containerLayout);
    }

    @Override
    public void setDividerConfiguration(@NonNull FramesLayoutManager layoutManager, @NonNull FramesDivider dividerConfiguration) {
        layoutManager.setFramesDivider(dividerConfiguration);
    }

    @Override
    public void setFrames(@NonNull FramesLayoutManager layoutManager, @NonNull List<Frame<?>> frames) {
        layoutManager.setFrames(frames);
    }

    @Override
    public void setTextSizeChanged(@NonNull FramesLayoutManager layoutManager, float textSizeModifier) {
        layoutManager.setTextSizeChanged(textSizeModifier);
    }
}
