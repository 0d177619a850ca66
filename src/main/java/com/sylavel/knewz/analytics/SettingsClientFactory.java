/*
 * Builds a GoogleAnalyticsService for dependency injection. On each call, get() asks the stored
 * Provider for an AnalyticsEventTracker and passes it to newInstance, so each call constructs a
 * new service.
 */
package com.sylavel.knewz.analytics;

import com.sylavel.knewz.analytics2.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsClientFactory implements Factory<GoogleAnalyticsService> {
  private final Provider<AnalyticsEventTracker> repositoryProvider;

  public SettingsClientFactory(Provider<AnalyticsEventTracker> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GoogleAnalyticsService get() {
    return newInstance(repositoryProvider.get());
  }

  public static SettingsClientFactory create(Provider<AnalyticsEventTracker> repositoryProvider) {
    return new SettingsClientFactory(repositoryProvider);
  }

  /**
   * This is static so that a service can be built from a tracker that is already resolved, without
   * going through a Provider.
   */
  public static GoogleAnalyticsService newInstance(AnalyticsEventTracker repository) {
    return new GoogleAnalyticsService(repository);
  }
}
