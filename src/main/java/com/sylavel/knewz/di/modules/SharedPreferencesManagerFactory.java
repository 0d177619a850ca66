/*
 * Dagger factory for HLSharedPreferencesManager. It resolves the Application and delegates to
 * AppModule.provideSharedPreferencesManager. This class does not cache the result, so the module's
 * @Singleton scope is not applied here, and direct calls to get or proxyProvide each build a
 * separate manager.
 */
package com.sylavel.knewz.di.modules;

import android.app.Application;

import com.sylavel.knewz.utils.HLSharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesManagerFactory implements Factory<HLSharedPreferencesManager> {
  private final Provider<Application> applicationProvider;

  public SharedPreferencesManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HLSharedPreferencesManager get() {
    return proxyProvide(applicationProvider.get());
  }

  public static SharedPreferencesManagerFactory create(Provider<Application> applicationProvider) {
    return new SharedPreferencesManagerFactory(applicationProvider);
  }

  /**
   * Null check so a null from the module fails with an exception instead of being injected.
   */
  public static HLSharedPreferencesManager proxyProvide(Application application) {
    return Preconditions.checkNotNull(AppModule.provideSharedPreferencesManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
