package com.sylavel.newskit.di.theater;

import javax.inject.Inject;

/**
 * Theater-level dynamic provider of the NewsKit layer. It holds no bindings of its own; an app
 * subclasses it to hand theater-scoped objects to NewsKitTheaterDynamicProviderModule.
 */
public class NewsKitTheaterDynamicProvider {

    @Inject
    public NewsKitTheaterDynamicProvider() {
    }
}
