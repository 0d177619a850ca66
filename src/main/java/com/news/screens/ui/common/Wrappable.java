package com.news.screens.ui.common;

import android.graphics.Rect;

import androidx.annotation.Nullable;

/**
 * A frame whose content (text) can wrap around a frame laid out beside it. The layout manager
 * gives it the area to leave free, then re-binds its view when {@link #needsBinding()} says so.
 */
public interface Wrappable {

    /**
     * @param exclusion the area, from the frame's top left, that the content must flow around;
     *                  null to clear it
     */
    void setExclusion(@Nullable Rect exclusion);

    /**
     * @return true when an exclusion change has not yet been applied to the frame's view
     */
    boolean needsBinding();
}
