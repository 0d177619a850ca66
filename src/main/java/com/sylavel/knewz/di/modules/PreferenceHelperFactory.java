/*
 * Dagger factory for HLDarkModeHelper. It resolves the Application and the preferences manager,
 * then delegates to AppModule.providePreferenceHelper. The factory keeps no state beyond its two
 * providers, and a new helper is built on each get.
 */
package com.sylavel.knewz.di.modules;

import android.app.Application;

import com.sylavel.knewz.utils.HLDarkModeHelper;
import com.sylavel.knewz.utils.HLSharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceHelperFactory implements Factory<HLDarkModeHelper> {
  private final Provider<Application> applicationProvider;

  private final Provider<HLSharedPreferencesManager> managerProvider;

  public PreferenceHelperFactory(Provider<Application> applicationProvider,
      Provider<HLSharedPreferencesManager> managerProvider) {
    this.applicationProvider = applicationProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public HLDarkModeHelper get() {
    // The Application is resolved before the manager. Both providers are queried on every call
    // because nothing is cached here.
    return proxyProvide(applicationProvider.get(), managerProvider.get());
  }

  public static PreferenceHelperFactory create(Provider<Application> applicationProvider,
      Provider<HLSharedPreferencesManager> managerProvider) {
    return new PreferenceHelperFactory(applicationProvider, managerProvider);
  }

  /**
   * Static entry point for callers that already hold both objects. It throws a
   * NullPointerException with the given message if the module method returns null.
   */
  public static HLDarkModeHelper proxyProvide(Application application,
      HLSharedPreferencesManager manager) {
    return Preconditions.checkNotNull(AppModule.providePreferenceHelper(application, manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
