/*
 * Dagger factory for the Firebase-backed AnalyticsService in the named analytics set. The get
 * method resolves the FirebaseAnalytics instance and the hardware info provider, and proxyProvide
 * then calls AppModule.provideAnalyticsService and rejects a null result.
 */
package com.sylavel.knewz.di.modules;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sylavel.knewz.analytics.AnalyticsService;
import com.sylavel.knewz.analytics.HardwareInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsServiceFactory implements Factory<AnalyticsService> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<HardwareInfoProvider> helperProvider;

  public AnalyticsServiceFactory(Provider<FirebaseAnalytics> analyticsProvider,
      Provider<HardwareInfoProvider> helperProvider) {
    this.analyticsProvider = analyticsProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public AnalyticsService get() {
    // Nothing is cached here, so every get produces a new service wrapping the instances the two
    // providers hand back.
    return proxyProvide(analyticsProvider.get(), helperProvider.get());
  }

  public static AnalyticsServiceFactory create(Provider<FirebaseAnalytics> analyticsProvider,
      Provider<HardwareInfoProvider> helperProvider) {
    return new AnalyticsServiceFactory(analyticsProvider, helperProvider);
  }

  /**
   * This static entry point can be used without a factory instance when the caller already holds
   * both dependencies.
   */
  public static AnalyticsService proxyProvide(FirebaseAnalytics firebaseAnalytics,
      HardwareInfoProvider provider) {
    return Preconditions.checkNotNull(AppModule.provideAnalyticsService(firebaseAnalytics, provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
