/*
 * Layout params for frame views that record whether the frame should stick to the top. bind reads
 * that from the frame's layout. ignoreStickyBehaviorTop can switch it off until the next bind.
 */
package com.news.screens.ui.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.news.screens.models.styles.FrameLayout;
import com.news.screens.models.styles.StickyBehavior;

/**
 * New params default to full width and wrap-content height, and have no sticky behavior.
 */
public class FrameLayoutParams extends RecyclerView.LayoutParams {
    private boolean hasStickyBehaviorTop = false;
    private boolean forceIgnoreStickyBehavior = false;

    public FrameLayoutParams() {
        super(MATCH_PARENT, WRAP_CONTENT);
    }

    public FrameLayoutParams(int width, int height) {
        super(width, height);
    }

    public FrameLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public FrameLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public FrameLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public FrameLayoutParams(RecyclerView.LayoutParams source) {
        super(source);
    }

    /**
     * A null layout, sticky behavior or location at any step gives false. Resetting the ignore
     * flag means a reused params object does not carry an old override into its next frame.
     */
    public void bind(@Nullable FrameLayout frameLayout) {
        hasStickyBehaviorTop = Optional.ofNullable(frameLayout)
                .map(FrameLayout::getStickyBehavior)
                .map(StickyBehavior::getLocation)
                .map(StickyBehavior.Location.TOP::equals)
                .orElse(false);
        forceIgnoreStickyBehavior = false;
    }

    public boolean hasStickyBehaviorTop() {
        // Returns true only when the frame asks for top stickiness and no ignore override is set.
        return hasStickyBehaviorTop && !forceIgnoreStickyBehavior;
    }

    public void ignoreStickyBehaviorTop(boolean ignore) {
        forceIgnoreStickyBehavior = ignore;
    }

}
