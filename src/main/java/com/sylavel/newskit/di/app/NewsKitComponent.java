/*
 * Declares the NewsKit component contract on top of ScreenKitComponent. It has overloaded
 * members-injection methods for NewsKit activities, frames, view holders, screen views, services
 * and the worker factory, plus an entry point for the theater subcomponent builder and access to
 * the NewsKitDynamicProvider. Its Builder adds the NewsKit config and sets the ScreenKit and
 * NewsKit dynamic provider modules in one call. A concrete component subclasses both the component
 * and the builder, binding C to itself and B to its own builder type.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.di.app.ScreenKitComponent;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.NewsKitApplication;
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent;
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl;
import com.sylavel.newskit.frame.BannerFrame;
import com.sylavel.newskit.frame.BaseArticleFrame;
import com.sylavel.newskit.frame.BookmarkedArticleFrame;
import com.sylavel.newskit.frame.BrightcoveFrame;
import com.sylavel.newskit.frame.EmptyBookmarkFrame;
import com.sylavel.newskit.frame.ExpandableFrame;
import com.sylavel.newskit.frame.FacebookFrame;
import com.sylavel.newskit.frame.FollowFrame;
import com.sylavel.newskit.frame.LocationFrame;
import com.sylavel.newskit.frame.OoyalaFrame;
import com.sylavel.newskit.frame.RadioListFrame;
import com.sylavel.newskit.frame.ScreenFrame;
import com.sylavel.newskit.frame.ScrollingGalleryFrame;
import com.sylavel.newskit.frame.TickerListFrame;
import com.sylavel.newskit.frame.VimeoFrame;
import com.sylavel.newskit.frame.WeatherFrame;
import com.sylavel.newskit.frame.WebViewFrame;
import com.sylavel.newskit.ui.ArticleShareContent;
import com.sylavel.newskit.ui.DeepLinkActivity;
import com.sylavel.newskit.ui.article.ArticleScreenView;
import com.sylavel.newskit.ui.article.BrightcoveFrameActivity;
import com.sylavel.newskit.ui.article.FullscreenGalleryActivity;
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity;
import com.sylavel.newskit.ui.collection.BookmarkScreenView;
import com.sylavel.newskit.ui.collection.CollectionScreenView;
import com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService;

/**
 * The NewsKit layer of the app component: the ScreenKit component plus the NewsKit members-injection
 * methods. The app's component extends it; its implementation is written by hand.
 */
public abstract class NewsKitComponent extends ScreenKitComponent {

    /**
     * Overloads are chosen at compile time from the argument's static type; a subclass instance
     * binds to the overload of its nearest declared supertype, so it receives whatever that
     * overload injects.
     */
    public abstract void inject(NewsKitApplication newsKitApplication);

    public abstract void inject(BrightcoveFrameActivity activity);

    /**
     * Several overloads take a nested Injected, ViewHolder or similarly nested type instead of the
     * outer frame or activity, so callers pass that nested object, not the outer one.
     */
    public abstract void inject(FullscreenImageGalleryActivity.Injected injected);

    public abstract void inject(FullscreenGalleryActivity activity);

    public abstract void inject(ArticleShareContent.Injected injected);

    public abstract void inject(TabImageBackgroundAnimator animator);

    public abstract void inject(BaseArticleFrame.ArticleFrameInjected injected);

    public abstract void inject(BookmarkedArticleFrame.BookmarkArticleFrameInjected injected);

    public abstract void inject(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory factory);

    public abstract void inject(LatestNewsRemoteViewService service);

    public abstract void inject(BannerFrame frame);

    public abstract void inject(BrightcoveFrame.BrightcoveFrameInjected injected);

    public abstract void inject(EmptyBookmarkFrame.EmptyBookmarkFrameInjected injected);

    public abstract void inject(FacebookFrame.ViewHolder holder);

    public abstract void inject(VimeoFrame.ViewHolder holder);

    public abstract void inject(OoyalaFrame.ViewHolder holder);

    public abstract void inject(DeepLinkActivity activity);

    public abstract void inject(TickerListFrame frame);

    public abstract void inject(WeatherFrame frame);

    public abstract void inject(ScreenFrame.ViewHolder holder);

    public abstract void inject(ExpandableFrame.ViewHolder holder);

    public abstract void inject(LocationFrame.LocationFrameInjected injected);

    public abstract void inject(FollowFrame.FollowFrameInjected injected);

    public abstract void inject(ScrollingGalleryFrame.ScrollingGalleryFrameInjected injected);

    public abstract void inject(ScrollingGalleryFrame.ViewHolder holder);

    public abstract void inject(WorkerFactoryImpl impl);

    public abstract void inject(RadioListFrame.RadioListInjected injected);

    public abstract void inject(ArticleScreenView view);

    public abstract void inject(CollectionScreenView view);

    public abstract void inject(BookmarkScreenView view);

    public abstract void inject(WebViewFrame.Injected injected);

    /**
     * Returns a wildcard-typed builder, so callers can start the theater subcomponent without
     * naming its concrete builder or subcomponent types.
     */
    public abstract NewsKitTheaterSubcomponent.Builder<?, ?> theaterSubcomponentBuilder();

    /**
     * Exposes the NewsKitDynamicProvider, whose provide methods supply the NewsKit bindings.
     */
    public abstract NewsKitDynamicProvider dynamicProvider();

    /**
     * Self-typed builder; the NewsKit config is set through appConfig(NKAppConfig), besides the
     * ScreenKit inputs.
     */
    public abstract static class Builder<C extends NewsKitComponent, B extends Builder<C, B>>
            extends ScreenKitComponent.Builder<C, B> {

        /**
         * Returns Builder<C, B> rather than B, so after this call in a chain the static type no
         * longer shows methods a concrete builder subclass adds; call those first or keep a
         * reference to the concrete builder.
         */
        public abstract Builder<C, B> appConfig(NKAppConfig config);

        /**
         * Protected, so code outside this package and the builder hierarchy sets this module only
         * through dynamicProviderModules, which sets the ScreenKit module alongside it.
         */
        protected abstract Builder<C, B> setNewsKitDynamicProviderModule(NewsKitDynamicProviderModule module);

        /**
         * Hands both dynamic provider modules to the component, so the caller can give them the
         * component's dynamic provider once it is built.
         */
        public Builder<C, B> dynamicProviderModules(ScreenKitDynamicProviderModule screenKitModule,
                                                    NewsKitDynamicProviderModule newsKitModule) {
            // The ScreenKit module is set before the NewsKit one; both setters run on each call,
            // so one call configures both layers.
            setScreenKitDynamicProviderModule(screenKitModule);
            setNewsKitDynamicProviderModule(newsKitModule);
            return this;
        }
    }
}
