package com.sylavel.newskit.di.theater;

import dagger.Module;

/**
 * The NewsKit modules of the theater subcomponent.
 */
@Module(includes = NewsKitTheaterDynamicProviderModule.class)
public class NewsKitTheaterModule {
}
