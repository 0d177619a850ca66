package com.sylavel.newskit.frame;

import com.news.screens.repository.local.storage.FollowManager;

import javax.inject.Inject;

/**
 * Follow frame: only its injected holder is named by the app component.
 */
public class FollowFrame {

    /**
     * Holds what the app component injects for the frame.
     */
    public static class FollowFrameInjected {
        @Inject
        FollowManager followManager;
    }
}
