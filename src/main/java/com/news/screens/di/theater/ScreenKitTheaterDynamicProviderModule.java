package com.news.screens.di.theater;

import com.news.screens.di.app.DynamicProviderModule;

import dagger.Module;

/**
 * Holds the theater dynamic provider of a theater subcomponent.
 */
@Module
public class ScreenKitTheaterDynamicProviderModule extends DynamicProviderModule<ScreenKitTheaterDynamicProvider> {
}
