/*
 * Builds an AnalyticsManager for Dagger from an EventBus. The component calls create once with an
 * EventBus provider and later calls get, which resolves the bus at that moment and routes it
 * through the static provideAnalyticsManager to AppDependenciesModule.provideAnalyticsManager.
 * Code that already holds a bus can call the static method directly and skip the provider.
 */
package com.news.screens.di.app;

import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.events.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ScreenKit's default AnalyticsManager, from AppDependenciesModule.provideAnalyticsManager.
 * Scoping comes from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  /**
   * The provider is stored unresolved, so no EventBus is looked up until get runs, and each get
   * asks for one again.
   */
  private final Provider<EventBus> eventBusProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AnalyticsManager get() {
    return provideAnalyticsManager(eventBusProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory create(Provider<EventBus> eventBusProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory(eventBusProvider);
  }

  public static AnalyticsManager provideAnalyticsManager(EventBus eventBus) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null manager never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideAnalyticsManager(eventBus));
  }
}
