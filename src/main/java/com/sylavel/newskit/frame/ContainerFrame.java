/*
 * Abstract frame that owns child frames and forwards its configuration and view events to them.
 * setFrameTextStyle walks getChildFramesIterable four times: three passes hand out the layouts,
 * styles and text styles, and a fourth sets colours, bar styles, actions and container data.
 * ViewHolder forwards appear, disappear, visibility and destroy calls through
 * forEachChildViewHolder. The iterable must allow repeated iteration, since it is walked once per
 * pass.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.FrameLayout;
import com.news.screens.models.styles.FrameStyle;
import com.news.screens.models.styles.FrameTextStyle;

import java.util.HashMap;
import java.util.Map;

/**
 * A frame that holds child frames. When the container styles this frame (setFrameTextStyle runs
 * right after the container has set its layouts and styles), the layouts, styles, text styles,
 * colours, actions and container reach every child; subclasses may merge their own maps on top.
 */
public abstract class ContainerFrame<T extends FrameParams> extends Frame<T> {

    public ContainerFrame(@NonNull Context context, @NonNull T params) {
        super(context, params);
    }

    @NonNull
    protected abstract Iterable<Frame<?>> getChildFramesIterable();

    @Override
    public void setFrameTextStyle() {
        // Text styles go last of the three because setTextStylesForChildFrames also runs each
        // child's setFrameTextStyle; a child that is itself a container then passes these layouts
        // and styles on to its own children.
        setLayoutsForChildFrames(getLayouts());
        setStyleForChildFrames(getStyle());
        setTextStylesForChildFrames(getTextStyles());
        for (Frame<?> child : getChildFramesIterable()) {
            child.setColorStyles(getColorStyles());
            child.setBarStyles(getBarStyles());
            child.setActions(getActions());
            child.setContainer(getContainer());
            child.setContainerInfo(getContainerInfo());
        }
    }

    protected void setLayoutsForChildFrames(@NonNull Map<String, ? extends FrameLayout> layouts) {
        for (Frame<?> child : getChildFramesIterable()) {
            // Each child gets its own HashMap copy, so a child changing its map touches neither
            // this frame's map nor a sibling's; the FrameLayout values inside are shared.
            child.setLayouts(new HashMap<>(layouts));
        }
    }

    protected void setStyleForChildFrames(@NonNull Map<String, ? extends FrameStyle> styles) {
        for (Frame<?> child : getChildFramesIterable()) {
            child.setStyle(new HashMap<>(styles));
        }
    }

    /**
     * Children restyle their texts with the new map.
     */
    protected void setTextStylesForChildFrames(@Nullable Map<String, ? extends FrameTextStyle> textStyles) {
        // A null map becomes an empty one, so children never receive null; unlike layouts and
        // styles, all children share this single copy.
        Map<String, FrameTextStyle> styles = textStyles != null ? new HashMap<>(textStyles) : new HashMap<>();
        for (Frame<?> child : getChildFramesIterable()) {
            child.setTextStyles(styles);
            child.setFrameTextStyle();
        }
    }

    /**
     * Passes the life-cycle and visibility calls it gets on to the holders of the child frames.
     */
    public abstract static class ViewHolder<F extends ContainerFrame<?>> extends FrameViewHolderRegistry.FrameViewHolder<F> {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        protected abstract void forEachChildViewHolder(
                @NonNull Consumer<FrameViewHolderRegistry.FrameViewHolder<?>> frameViewHolderConsumer);

        /**
         * Always true: the container has to receive these calls to forward them, whether or not it
         * needs them itself.
         */
        @Override
        public boolean needsLifeCycle() {
            return true;
        }

        @Override
        public boolean needsVisibleObserver() {
            return true;
        }

        @Override
        public void onAppear() {
            // super runs first, so the container handles each event before its children do.
            super.onAppear();
            forEachChildViewHolder(FrameViewHolderRegistry.FrameViewHolder::onAppear);
        }

        @Override
        public void onDisappear() {
            super.onDisappear();
            forEachChildViewHolder(FrameViewHolderRegistry.FrameViewHolder::onDisappear);
        }

        @Override
        public void onVisibilityChange(boolean visible) {
            super.onVisibilityChange(visible);
            // setVisible is called on each child before its onVisibilityChange, with the same flag
            // the container received.
            forEachChildViewHolder(holder -> {
                holder.setVisible(visible);
                holder.onVisibilityChange(visible);
            });
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            forEachChildViewHolder(FrameViewHolderRegistry.FrameViewHolder::onDestroyView);
        }
    }
}
