package com.sylavel.newskit.di.app;

import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;

import dagger.Module;

/**
 * The NewsKit modules of the app component. The bindings themselves are in NewsKitCoreModule and
 * NewsKitServicesModule; the NewsKitModule_* factories delegate to them.
 */
@Module(includes = {
        NKGsonModule.class,
        FileModule.class,
        UtilsModule.class,
        NewsKitFragmentsModule.class,
        NewsKitDynamicProviderModule.class
})
public class NewsKitModule {
}
