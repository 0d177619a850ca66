package com.news.screens.di.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Calls DataModule.provideHttpCacheSecondary on the module instance it holds; any scoping comes
 * from the component.
 */
public final class DataModule_ProvideHttpCacheSecondaryFactory implements Factory<Cache> {
  private final DataModule module;

  private final Provider<Application> appProvider;

  public DataModule_ProvideHttpCacheSecondaryFactory(DataModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Cache get() {
    return provideHttpCacheSecondary(module, appProvider.get());
  }

  public static DataModule_ProvideHttpCacheSecondaryFactory create(DataModule module, Provider<Application> appProvider) {
    return new DataModule_ProvideHttpCacheSecondaryFactory(module, appProvider);
  }

  public static Cache provideHttpCacheSecondary(DataModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCacheSecondary(app));
  }
}
