package com.news.screens.di.screen;

import com.news.screens.di.app.DynamicProviderModule;

import dagger.Module;

/**
 * Holds the screen dynamic provider of a screen subcomponent.
 */
@Module
public class ScreenKitScreenDynamicProviderModule extends DynamicProviderModule<ScreenKitScreenDynamicProvider> {
}
