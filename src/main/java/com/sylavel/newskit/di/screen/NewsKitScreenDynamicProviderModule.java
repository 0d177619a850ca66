package com.sylavel.newskit.di.screen;

import com.news.screens.di.app.DynamicProviderModule;

import dagger.Module;

/**
 * Hands the screen-level dynamic provider to the screen subcomponent once it is set.
 */
@Module
public class NewsKitScreenDynamicProviderModule extends DynamicProviderModule<NewsKitScreenDynamicProvider> {
}
