package com.sylavel.newskit.di.screen;

import javax.inject.Inject;

/**
 * Screen-level dynamic provider of the NewsKit layer. It holds no bindings of its own; an app
 * subclasses it to hand screen-scoped objects to NewsKitScreenDynamicProviderModule.
 */
public class NewsKitScreenDynamicProvider {

    @Inject
    public NewsKitScreenDynamicProvider() {
    }
}
