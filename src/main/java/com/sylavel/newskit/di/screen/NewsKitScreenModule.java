package com.sylavel.newskit.di.screen;

import dagger.Module;

/**
 * The NewsKit modules of the screen subcomponent.
 */
@Module(includes = NewsKitScreenDynamicProviderModule.class)
public class NewsKitScreenModule {
}
