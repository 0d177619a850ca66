package com.sylavel.newskit.frame;

import com.sylavel.newskit.NKAppConfig;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Vimeo video frame: only its view holder, injected with the app config and the HTTP cache
 * directory, is named by the app component.
 */
public class VimeoFrame {

    public static class ViewHolder {
        @Inject
        NKAppConfig appConfig;

        @Inject
        @Named("http-cache-dir")
        File cacheDir;
    }
}
