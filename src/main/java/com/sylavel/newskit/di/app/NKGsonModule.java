package com.sylavel.newskit.di.app;

import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ads.adunits.AdUnit;

import dagger.Module;
import dagger.Provides;

@Module
public class NKGsonModule {

    /**
     * Ad units are read as the base AdUnit; the "provider" field names the ad provider of the
     * config's ad manager that serves the unit.
     */
    @Provides
    public RuntimeTypeAdapterFactory<AdUnit> provideAdRuntimeTypeAdapterFactory(NKAppConfig appConfig) {
        return RuntimeTypeAdapterFactory.of(AdUnit.class, "provider");
    }
}
