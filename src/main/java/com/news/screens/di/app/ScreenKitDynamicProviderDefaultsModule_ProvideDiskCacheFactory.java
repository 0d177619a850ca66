/*
 * Supplies a DiskCache from a cache directory and the SKAppConfig. get resolves both providers,
 * directory first, then passes them to the static provideDiskCache. That method delegates to
 * AppDependenciesModule.provideDiskCache and throws NullPointerException if the module returns
 * null.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.persistence.DiskCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;
import javax.inject.Provider;

/**
 * ScreenKit's default DiskCache, from AppDependenciesModule.provideDiskCache. Scoping comes from
 * the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory implements Factory<DiskCache> {
  /**
   * The provider carries a bare File type with no qualifier. Whatever plain File the component
   * binds is what reaches the module as cacheDir.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<SKAppConfig> configProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory(Provider<File> cacheDirProvider, Provider<SKAppConfig> configProvider) {
    this.cacheDirProvider = cacheDirProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DiskCache get() {
    // Left-to-right evaluation means the directory is resolved before the config on each call.
    return provideDiskCache(cacheDirProvider.get(), configProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory create(Provider<File> cacheDirProvider, Provider<SKAppConfig> configProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory(cacheDirProvider, configProvider);
  }

  public static DiskCache provideDiskCache(File cacheDir, SKAppConfig config) {
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideDiskCache(cacheDir, config));
  }
}
