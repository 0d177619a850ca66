/*
 * Produces the MemoryCache from two inputs: get() resolves appConfigProvider and then
 * timeProvider, and passes the SKAppConfig and TimeProvider with the held DataModule to
 * provideMemoryCache.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.util.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls DataModule.provideMemoryCache on the module instance it holds; any scoping comes from the
 * component.
 */
public final class DataModule_ProvideMemoryCacheFactory implements Factory<MemoryCache> {
  private final DataModule module;

  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<TimeProvider> timeProvider;

  /**
   * Only stores the providers; nothing is resolved until get(), so building the factory does not
   * ask for an SKAppConfig or a TimeProvider.
   */
  public DataModule_ProvideMemoryCacheFactory(DataModule module, Provider<SKAppConfig> appConfigProvider, Provider<TimeProvider> timeProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public MemoryCache get() {
    return provideMemoryCache(module, appConfigProvider.get(), timeProvider.get());
  }

  public static DataModule_ProvideMemoryCacheFactory create(DataModule module, Provider<SKAppConfig> appConfigProvider, Provider<TimeProvider> timeProvider) {
    return new DataModule_ProvideMemoryCacheFactory(module, appConfigProvider, timeProvider);
  }

  /**
   * Calls the module's provideMemoryCache with the resolved values and throws NullPointerException
   * through checkNotNullFromProvides if it returns null.
   */
  public static MemoryCache provideMemoryCache(DataModule instance, SKAppConfig appConfig, TimeProvider timeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideMemoryCache(appConfig, timeProvider));
  }
}
