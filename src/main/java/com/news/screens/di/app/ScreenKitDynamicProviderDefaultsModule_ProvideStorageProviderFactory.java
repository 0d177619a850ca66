/*
 * Builds the default StorageProvider. It takes a DiskCache, a TimeProvider and a DomainKeyProvider
 * from their Providers and passes them to the static AppDependenciesModule.provideStorageProvider.
 * Each get() resolves all three again and calls the module method again, so this factory holds no
 * instance of its own.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.DiskCache;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.util.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ScreenKit's default StorageProvider, from AppDependenciesModule.provideStorageProvider. Scoping
 * comes from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory implements Factory<StorageProvider> {
  private final Provider<DiskCache> diskCacheProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<DomainKeyProvider> domainKeyProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory(Provider<DiskCache> diskCacheProvider, Provider<TimeProvider> timeProvider, Provider<DomainKeyProvider> domainKeyProvider) {
    this.diskCacheProvider = diskCacheProvider;
    this.timeProvider = timeProvider;
    this.domainKeyProvider = domainKeyProvider;
  }

  @Override
  public StorageProvider get() {
    // Java evaluates arguments left to right, so the disk cache is resolved first, then the time
    // source, then the domain key provider.
    return provideStorageProvider(diskCacheProvider.get(), timeProvider.get(), domainKeyProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory create(Provider<DiskCache> diskCacheProvider, Provider<TimeProvider> timeProvider, Provider<DomainKeyProvider> domainKeyProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory(diskCacheProvider, timeProvider, domainKeyProvider);
  }

  public static StorageProvider provideStorageProvider(DiskCache diskCache, TimeProvider timeProvider, DomainKeyProvider domainKeyProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null StorageProvider.
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideStorageProvider(diskCache, timeProvider, domainKeyProvider));
  }
}
