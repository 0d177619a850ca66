package com.sylavel.newskit.frame;

import com.news.screens.frames.FrameViewHolderRegistry;

import javax.inject.Inject;

/**
 * Expandable frame: only its view holder, injected with the view holder registry, is named by the
 * app component.
 */
public class ExpandableFrame {

    public static class ViewHolder {
        @Inject
        FrameViewHolderRegistry viewHolderFactory;
    }
}
