/*
 * Dagger factory that supplies KnewzAnalyticsManager. It takes the event bus and the named set of
 * analytics services from its providers and delegates to AppModule.provideAnalyticsManager. The
 * providers are resolved only when get is called, not when the factory is constructed.
 */
package com.sylavel.knewz.di.modules;

import com.news.screens.events.EventBus;
import com.sylavel.knewz.analytics.AnalyticsService;
import com.sylavel.knewz.analytics.KnewzAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class AnalyticsManagerFactory implements Factory<KnewzAnalyticsManager> {
  private final Provider<EventBus> busProvider;

  private final Provider<Set<AnalyticsService>> servicesProvider;

  public AnalyticsManagerFactory(Provider<EventBus> busProvider,
      Provider<Set<AnalyticsService>> servicesProvider) {
    this.busProvider = busProvider;
    this.servicesProvider = servicesProvider;
  }

  @Override
  public KnewzAnalyticsManager get() {
    // This class keeps no cached value, so each get call builds a new manager over whatever the
    // two providers return at that moment.
    return proxyProvide(busProvider.get(), servicesProvider.get());
  }

  public static AnalyticsManagerFactory create(Provider<EventBus> busProvider,
      Provider<Set<AnalyticsService>> servicesProvider) {
    return new AnalyticsManagerFactory(busProvider, servicesProvider);
  }

  public static KnewzAnalyticsManager proxyProvide(EventBus eventBus,
      Set<AnalyticsService> analyticsServices) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so null is never injected.
    return Preconditions.checkNotNull(AppModule.provideAnalyticsManager(eventBus, analyticsServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
