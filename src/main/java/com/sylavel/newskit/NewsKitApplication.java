package com.sylavel.newskit;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.news.screens.ScreensApp;
import com.news.screens.di.HasScreenKitComponent;
import com.news.screens.di.app.ScreenKitComponent;
import com.news.screens.ScreenKitApplication;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.models.base.Theater;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.util.TypeRegistry;
import com.sylavel.newskit.data.screens.newskit.theater.ArticleTheater;
import com.sylavel.newskit.data.screens.newskit.theater.CollectionTheater;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.di.app.NewsKitComponent;
import com.sylavel.newskit.di.app.NewsKitDynamicProvider;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;

import javax.inject.Inject;

/**
 * Application base of the NewsKit layer. A subclass builds its component through
 * initializeNewsKitApp; that gives both dynamic provider modules the component's dynamic
 * provider, fills the fields below, starts connectivity monitoring and the offline prefetch.
 */
public abstract class NewsKitApplication extends ScreenKitApplication implements HasNewsKitComponent,
        HasScreenKitComponent, ScreensApp {

    @Inject
    NKAppConfig appConfig;

    @Inject
    NetworkReceiver networkReceiver;

    @Inject
    Gson gson;

    @Inject
    SchedulersProvider schedulersProvider;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    OfflineManager offlineManager;

    private NewsKitComponent newsKitComponent;

    /**
     * Builds the component from the config and the builder, injects this application and starts
     * the NewsKit services. Call it once, from onCreate.
     */
    protected <C extends NewsKitComponent, B extends NewsKitComponent.Builder<C, B>> C initializeNewsKitApp(
            @NonNull NKAppConfig config, @NonNull NewsKitComponent.Builder<C, B> componentBuilder) {
        ScreenKitDynamicProviderModule screenKitModule = new ScreenKitDynamicProviderModule();
        NewsKitDynamicProviderModule newsKitModule = new NewsKitDynamicProviderModule();
        componentBuilder.appConfig(config);
        componentBuilder.dynamicProviderModules(screenKitModule, newsKitModule);
        C component = initializeScreenKitApp(config, componentBuilder);

        // The modules ask this provider for every dynamic binding, so it is set before anything is
        // taken from the component.
        NewsKitDynamicProvider dynamicProvider = component.dynamicProvider();
        screenKitModule.setDynamicProvider(dynamicProvider);
        newsKitModule.setDynamicProvider(dynamicProvider);

        newsKitComponent = component;
        component.inject(this);
        onNewsKitComponentReady();
        return component;
    }

    /**
     * Registers the network receiver for connectivity changes and starts the offline prefetch.
     */
    @CallSuper
    protected void onNewsKitComponentReady() {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // From API 33 a receiver registered in code states whether other apps may reach it; the
        // system's connectivity broadcasts reach a not-exported one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(networkReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(networkReceiver, filter);
        }
        offlineManager.startPrefetch();
    }

    @Override
    public NewsKitComponent getNewsKitComponent() {
        return newsKitComponent;
    }

    /**
     * Frames, containers and theaters reach the graph through these two.
     */
    @NonNull
    @Override
    public ScreenKitComponent getScreenKitComponent() {
        return newsKitComponent;
    }

    @NonNull
    @Override
    public ScreenKitComponent screensComponent() {
        return newsKitComponent;
    }

    @NonNull
    public NKAppConfig getAppConfig() {
        return appConfig;
    }

    @Override
    @CallSuper
    protected void registerTheaters(@NonNull TypeRegistry<Theater<?, ?>> registry) {
        super.registerTheaters(registry);
        registry.register("article", ArticleTheater.class);
        registry.register("collection", CollectionTheater.class);
    }
}
