/*
 * Static helper that wraps an AppRepository through AppModule.provideAppRepo, with a null check on
 * the result.
 */
package com.sylavel.knewz.di.modules;

import com.news.screens.repository.repositories.AppRepository;
import com.sylavel.knewz.di.AppProviderWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepoFactory implements Factory<AppProviderWrapper> {
  public static AppProviderWrapper proxyProvide(AppRepository appRepo) {
    return Preconditions.checkNotNull(
        AppModule.provideAppRepo(appRepo), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The class holds no dependency providers, so get cannot obtain an AppRepository and always
   * throws; callers must pass one to proxyProvide.
   */
  @Override
  public AppProviderWrapper get() {
    throw new UnsupportedOperationException("Provider requires parameters.  Use proxyProvide to invoke.");
  }
}
