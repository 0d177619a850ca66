/*
 * Screen-scoped Dagger subcomponent, opened from TheaterSubcomponent's builder, that adds the
 * RepositoryModule bindings and injects FilterCollectionScreenView; objects marked @ScreenScope
 * are shared within one instance.
 */
package com.sylavel.knewz.component;

import com.news.screens.di.screen.ScreenScope;
import com.sylavel.knewz.collections.FilterCollectionScreenView;
import com.sylavel.knewz.di.modules.RepositoryModule;
import com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent;

import dagger.Subcomponent;

@ScreenScope
@Subcomponent(modules = {
        RepositoryModule.class

})
public abstract class ScreenSubcomponent extends NewsKitScreenSubcomponent {
    public abstract void injectFilterCollection(FilterCollectionScreenView view);

    @Subcomponent.Builder
    public static abstract class Builder extends NewsKitScreenSubcomponent.Builder<ScreenSubcomponent, Builder>{

    }
}
