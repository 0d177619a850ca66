/*
 * Supplies the DataService for TickerInfo without any dependencies. get() calls the static
 * provideTickerService, and create() returns one shared factory rather than a new object.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Default binding of the NewsKit dynamic provider: delegates to NewsKitServicesModule.provideTickerService. Any scoping comes from outside this class.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory implements Factory<DataService<TickerInfo>> {
  @Override
  public DataService<TickerInfo> get() {
    return provideTickerService();
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException when NewsKitServicesModule.provideTickerService returns null.
   */
  public static DataService<TickerInfo> provideTickerService() {
    return Preconditions.checkNotNullFromProvides(NewsKitServicesModule.provideTickerService());
  }

  /**
   * INSTANCE is built once, on first use through create(), because a nested class is initialized
   * only when it is first referenced.
   */
  private static final class InstanceHolder {
    private static final NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory INSTANCE = new NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory();
  }
}
