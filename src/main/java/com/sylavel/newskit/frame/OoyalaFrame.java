package com.sylavel.newskit.frame;

import com.sylavel.newskit.NKAppConfig;

import javax.inject.Inject;

/**
 * Ooyala video frame: only its view holder, injected with the app config, is named by the app component.
 */
public class OoyalaFrame {

    public static class ViewHolder {
        @Inject
        NKAppConfig appConfig;

    }
}
