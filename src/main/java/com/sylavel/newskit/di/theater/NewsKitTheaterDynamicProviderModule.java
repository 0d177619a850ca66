package com.sylavel.newskit.di.theater;

import com.news.screens.di.app.DynamicProviderModule;

import dagger.Module;

/**
 * Hands the theater-level dynamic provider to the theater subcomponent once it is set.
 */
@Module
public class NewsKitTheaterDynamicProviderModule extends DynamicProviderModule<NewsKitTheaterDynamicProvider> {
}
