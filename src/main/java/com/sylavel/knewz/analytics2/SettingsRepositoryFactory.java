/*
 * Builds an AnalyticsEventTracker for dependency injection. On each call, get() resolves a
 * GoogleAnalyticsProvider from the stored Provider and hands it to newInstance, which constructs a
 * new tracker each time.
 */
package com.sylavel.knewz.analytics2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepositoryFactory implements Factory<AnalyticsEventTracker> {
  private final Provider<GoogleAnalyticsProvider> storeProvider;

  public SettingsRepositoryFactory(Provider<GoogleAnalyticsProvider> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public AnalyticsEventTracker get() {
    return newInstance(storeProvider.get());
  }

  /**
   * create only wraps the Provider; nothing is resolved until get() runs.
   */
  public static SettingsRepositoryFactory create(Provider<GoogleAnalyticsProvider> storeProvider) {
    return new SettingsRepositoryFactory(storeProvider);
  }

  public static AnalyticsEventTracker newInstance(GoogleAnalyticsProvider store) {
    return new AnalyticsEventTracker(store);
  }
}
