/*
 * Wraps NewsKitCoreModule.provideTickerUpdater in a Factory. get() resolves the ticker data
 * service and the schedulers provider, then builds a DataUpdater over them through the static
 * provideTickerUpdater. That method throws NullPointerException if the module returns null.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.config.SchedulersProvider;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitModule_ProvideTickerUpdaterFactory implements Factory<DataUpdater<TickerInfo>> {
  private final Provider<DataService<TickerInfo>> serviceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public NewsKitModule_ProvideTickerUpdaterFactory(Provider<DataService<TickerInfo>> serviceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.serviceProvider = serviceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DataUpdater<TickerInfo> get() {
    // Every call results in a new DataUpdater; the factory holds only the two providers.
    return provideTickerUpdater(serviceProvider.get(), schedulersProvider.get());
  }

  public static NewsKitModule_ProvideTickerUpdaterFactory create(
      Provider<DataService<TickerInfo>> serviceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new NewsKitModule_ProvideTickerUpdaterFactory(serviceProvider, schedulersProvider);
  }

  public static DataUpdater<TickerInfo> provideTickerUpdater(DataService<TickerInfo> service,
      SchedulersProvider schedulersProvider) {
    return Preconditions.checkNotNullFromProvides(NewsKitCoreModule.provideTickerUpdater(service, schedulersProvider));
  }
}
