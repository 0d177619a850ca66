/*
 * Wraps NewsKitCoreModule.provideWeatherUpdater in a Factory of DataUpdater<WeatherInfo>. Each
 * get() pulls the weather DataService and the SchedulersProvider from their providers and passes
 * them to the static provideWeatherUpdater. That method forwards the call to the module and throws
 * NullPointerException on a null result.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.config.SchedulersProvider;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitModule_ProvideWeatherUpdaterFactory implements Factory<DataUpdater<WeatherInfo>> {
  private final Provider<DataService<WeatherInfo>> serviceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public NewsKitModule_ProvideWeatherUpdaterFactory(
      Provider<DataService<WeatherInfo>> serviceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.serviceProvider = serviceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DataUpdater<WeatherInfo> get() {
    // Nothing is cached here, so two calls give two distinct updaters that share whatever the
    // providers return.
    return provideWeatherUpdater(serviceProvider.get(), schedulersProvider.get());
  }

  public static NewsKitModule_ProvideWeatherUpdaterFactory create(
      Provider<DataService<WeatherInfo>> serviceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new NewsKitModule_ProvideWeatherUpdaterFactory(serviceProvider, schedulersProvider);
  }

  public static DataUpdater<WeatherInfo> provideWeatherUpdater(
      DataService<WeatherInfo> service, SchedulersProvider schedulersProvider) {
    return Preconditions.checkNotNullFromProvides(NewsKitCoreModule.provideWeatherUpdater(service, schedulersProvider));
  }
}
