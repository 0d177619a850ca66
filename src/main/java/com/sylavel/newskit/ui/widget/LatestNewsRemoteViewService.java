package com.sylavel.newskit.ui.widget;

import android.widget.RemoteViewsService;

import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.config.ConfigProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;

import javax.inject.Inject;

/**
 * Latest-news widget service: only the injected members that the app component names are kept.
 */
public abstract class LatestNewsRemoteViewService extends RemoteViewsService {

    @Inject
    ImageLoader imageLoader;

    /**
     * The widget's row factory; holds what the app component injects for it.
     */
    public abstract static class LatestNewsRemoteViewFactory implements RemoteViewsFactory {
        @Inject
        ImageLoader imageLoader;

        @Inject
        NKAppConfig appConfig;

        @Inject
        CollectionRepository collectionRepository;

        @Inject
        ConfigProvider configProvider;
    }
}
