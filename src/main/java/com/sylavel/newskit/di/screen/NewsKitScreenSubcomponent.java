/*
 * Abstract screen subcomponent layer that adds member injection for the three NewsKit screen views
 * on top of ScreenKitScreenSubcomponent. Its Builder is self-typed (B extends Builder<C, B>), so a
 * concrete app subcomponent can chain the inherited setters and still get its own builder type
 * back.
 */
package com.sylavel.newskit.di.screen;

import com.news.screens.di.screen.ScreenKitScreenSubcomponent;
import com.sylavel.newskit.ui.article.ArticleScreenView;
import com.sylavel.newskit.ui.collection.BookmarkScreenView;
import com.sylavel.newskit.ui.collection.CollectionScreenView;

/**
 * The NewsKit layer of the screen subcomponent: injects the NewsKit screen views.
 */
public abstract class NewsKitScreenSubcomponent extends ScreenKitScreenSubcomponent {

    public abstract void inject(ArticleScreenView view);

    public abstract void inject(CollectionScreenView view);

    public abstract void inject(BookmarkScreenView view);

    protected abstract NewsKitScreenDynamicProvider dynamicProvider();

    public abstract static class Builder<C extends NewsKitScreenSubcomponent, B extends Builder<C, B>>
            extends ScreenKitScreenSubcomponent.Builder<C, B> {

        protected abstract Builder<C, B> setNewsKitScreenDynamicProviderModule(NewsKitScreenDynamicProviderModule module);
    }
}
