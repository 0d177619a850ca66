/*
 * Supplies a GsonBuilder prepared with a RuntimeTypeAdapterFactory for AdUnit. get() takes the
 * adapter factory from the stored provider and forwards it to the static provideGsonBuilder. The
 * result is a builder, not a Gson, so a Gson must still be built from it.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.GsonBuilder;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.sylavel.newskit.ads.adunits.AdUnit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Default binding of the NewsKit dynamic provider: delegates to NewsKitServicesModule.provideGsonBuilder. Any scoping comes from outside this class.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory implements Factory<GsonBuilder> {
  /**
   * Resolved lazily on each get() call. The AdUnit runtime type adapter factory is the only input
   * provideGsonBuilder receives.
   */
  private final Provider<RuntimeTypeAdapterFactory<AdUnit>> factoryProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory(Provider<RuntimeTypeAdapterFactory<AdUnit>> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GsonBuilder get() {
    return provideGsonBuilder(factoryProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory create(Provider<RuntimeTypeAdapterFactory<AdUnit>> factoryProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory(factoryProvider);
  }

  /**
   * Throws NullPointerException when NewsKitServicesModule.provideGsonBuilder returns null.
   */
  public static GsonBuilder provideGsonBuilder(RuntimeTypeAdapterFactory<AdUnit> factory) {
    return Preconditions.checkNotNullFromProvides(NewsKitServicesModule.provideGsonBuilder(factory));
  }
}
