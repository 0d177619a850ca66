/*
 * Dagger factory for the tracker-backed AnalyticsService in the named analytics set. The get
 * method resolves a TrackerManager and a hardware info provider, and
 * AppModule.provideReadingAnalytics then wraps them in a SnowplowAnalyticsService.
 */
package com.sylavel.knewz.di.modules;

import com.sylavel.knewz.analytics.AnalyticsService;
import com.sylavel.knewz.analytics.HardwareInfoProvider;
import com.sylavel.knewz.analytics.snowplow.TrackerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReadingAnalyticsFactory implements Factory<AnalyticsService> {
  private final Provider<TrackerManager> managerProvider;

  private final Provider<HardwareInfoProvider> helperProvider;

  public ReadingAnalyticsFactory(Provider<TrackerManager> managerProvider,
      Provider<HardwareInfoProvider> helperProvider) {
    this.managerProvider = managerProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public AnalyticsService get() {
    // Both providers are queried on every call, so each service may receive its own TrackerManager
    // and hardware info object, depending on how those providers are scoped.
    return proxyProvide(managerProvider.get(), helperProvider.get());
  }

  public static ReadingAnalyticsFactory create(Provider<TrackerManager> managerProvider,
      Provider<HardwareInfoProvider> helperProvider) {
    return new ReadingAnalyticsFactory(managerProvider, helperProvider);
  }

  public static AnalyticsService proxyProvide(TrackerManager manager, HardwareInfoProvider provider) {
    return Preconditions.checkNotNull(AppModule.provideReadingAnalytics(manager, provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
