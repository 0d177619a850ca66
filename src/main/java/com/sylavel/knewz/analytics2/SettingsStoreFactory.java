/*
 * Builds a GoogleAnalyticsProvider for dependency injection from three injected dependencies: the
 * preferences manager, the Application and the ConsentHelper. On each call, get() resolves all
 * three Providers and passes them to newInstance, which constructs a new GoogleAnalyticsProvider
 * every time.
 */
package com.sylavel.knewz.analytics2;

import android.app.Application;

import com.sylavel.knewz.consent.ConsentHelper;
import com.sylavel.knewz.utils.HLSharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsStoreFactory implements Factory<GoogleAnalyticsProvider> {
  private final Provider<HLSharedPreferencesManager> managerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ConsentHelper> configProvider;

  public SettingsStoreFactory(Provider<HLSharedPreferencesManager> managerProvider,
      Provider<Application> applicationProvider, Provider<ConsentHelper> configProvider) {
    this.managerProvider = managerProvider;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
  }

  @Override
  public GoogleAnalyticsProvider get() {
    // Java evaluates arguments left to right, so the Providers are resolved in this order: manager
    // first, then application, then consent helper.
    return newInstance(managerProvider.get(), applicationProvider.get(), configProvider.get());
  }

  public static SettingsStoreFactory create(Provider<HLSharedPreferencesManager> managerProvider,
      Provider<Application> applicationProvider, Provider<ConsentHelper> configProvider) {
    return new SettingsStoreFactory(managerProvider, applicationProvider, configProvider);
  }

  /**
   * The argument order here follows the GoogleAnalyticsProvider constructor: manager, application,
   * then config.
   */
  public static GoogleAnalyticsProvider newInstance(HLSharedPreferencesManager manager,
      Application application, ConsentHelper config) {
    return new GoogleAnalyticsProvider(manager, application, config);
  }
}
