/*
 * Dagger factory for HardwareInfoProvider. It resolves the Application on each get and passes it
 * to AppModule.provideContextProvider, which builds a DeviceHardwareInfo. Nothing is cached, so
 * each call returns a new object.
 */
package com.sylavel.knewz.di.modules;

import android.app.Application;

import com.sylavel.knewz.analytics.HardwareInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextProviderFactory implements Factory<HardwareInfoProvider> {
  private final Provider<Application> applicationProvider;

  public ContextProviderFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HardwareInfoProvider get() {
    return proxyProvide(applicationProvider.get());
  }

  public static ContextProviderFactory create(Provider<Application> applicationProvider) {
    return new ContextProviderFactory(applicationProvider);
  }

  /**
   * The null check turns a null from the module into an exception instead of an injected null.
   */
  public static HardwareInfoProvider proxyProvide(Application application) {
    return Preconditions.checkNotNull(AppModule.provideContextProvider(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
