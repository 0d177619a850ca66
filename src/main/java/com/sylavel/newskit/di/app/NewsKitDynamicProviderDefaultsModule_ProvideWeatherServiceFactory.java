/*
 * Supplies the DataService for WeatherInfo without any dependencies. get() calls the static
 * provideWeatherService, and create() hands back a single shared factory.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Default binding of the NewsKit dynamic provider: delegates to NewsKitServicesModule.provideWeatherService. Any scoping comes from outside this class.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory implements Factory<DataService<WeatherInfo>> {
  @Override
  public DataService<WeatherInfo> get() {
    return provideWeatherService();
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException when NewsKitServicesModule.provideWeatherService returns null.
   */
  public static DataService<WeatherInfo> provideWeatherService() {
    return Preconditions.checkNotNullFromProvides(NewsKitServicesModule.provideWeatherService());
  }

  /**
   * INSTANCE is constructed once, when create() first references this nested class, and every
   * later create() returns that same object.
   */
  private static final class InstanceHolder {
    private static final NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory INSTANCE = new NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory();
  }
}
