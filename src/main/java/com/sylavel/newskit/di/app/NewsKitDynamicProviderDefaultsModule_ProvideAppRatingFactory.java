/*
 * Adapts the static NewsKitServicesModule.provideAppRating to Dagger's Factory interface. Unlike
 * the FileModule factories, it holds no module instance because the target method is static. Each
 * get() resolves the Application, the NKAppConfig and the SharedPreferences in that order, passes
 * them straight through, and throws a NullPointerException if the module returns null.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;
import android.content.SharedPreferences;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ui.rating.AppRating;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Default binding of the NewsKit dynamic provider: delegates to NewsKitServicesModule.provideAppRating. Any scoping comes from outside this class.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory implements Factory<AppRating> {
  private final Provider<Application> appProvider;

  private final Provider<NKAppConfig> configProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory(Provider<Application> appProvider, Provider<NKAppConfig> configProvider, Provider<SharedPreferences> preferencesProvider) {
    this.appProvider = appProvider;
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppRating get() {
    // All three Providers are read on every call, so a failing SharedPreferences or config lookup
    // fails the whole AppRating lookup.
    return provideAppRating(appProvider.get(), configProvider.get(), preferencesProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory create(Provider<Application> appProvider, Provider<NKAppConfig> configProvider, Provider<SharedPreferences> preferencesProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory(appProvider, configProvider, preferencesProvider);
  }

  /**
   * Callers that already hold the application, config and preferences can call this directly; the
   * null check still applies.
   */
  public static AppRating provideAppRating(Application app, NKAppConfig config, SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(NewsKitServicesModule.provideAppRating(app, config, preferences));
  }
}
