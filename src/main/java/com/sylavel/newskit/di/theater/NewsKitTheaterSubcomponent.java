/*
 * Abstract theater subcomponent layer over ScreenKitTheaterSubcomponent, with a self-typed Builder
 * so a concrete app subcomponent keeps its own builder type through chained setters. Unlike the
 * screen layer, dynamicProvider() is public here, so code holding the theater subcomponent can
 * read the theater provider.
 */
package com.sylavel.newskit.di.theater;

import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;
import com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity;

/**
 * The NewsKit layer of the theater subcomponent: injects the article theater and builds NewsKit
 * screen subcomponents.
 */
public abstract class NewsKitTheaterSubcomponent extends ScreenKitTheaterSubcomponent {

    public abstract void inject(ArticleTheaterActivity activity);

    public abstract NewsKitTheaterDynamicProvider dynamicProvider();

    public abstract NewsKitScreenSubcomponent.Builder<?, ?> screenSubcomponentBuilder();

    public abstract static class Builder<C extends NewsKitTheaterSubcomponent, B extends Builder<C, B>>
            extends ScreenKitTheaterSubcomponent.Builder<C, B> {

        protected abstract Builder<C, B> setNewsKitTheaterDynamicProviderModule(NewsKitTheaterDynamicProviderModule module);
    }
}
