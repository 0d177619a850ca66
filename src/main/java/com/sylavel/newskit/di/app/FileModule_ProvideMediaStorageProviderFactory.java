/*
 * Adapts FileModule.provideMediaStorageProvider to a Factory. get() reads the media directory and
 * the domain key provider from their providers and calls the module through the static helper,
 * which rejects a null result.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

/**
 * Calls the FileModule instance it holds; the module must be non-null. Any scoping comes from outside this class.
 */
public final class FileModule_ProvideMediaStorageProviderFactory implements Factory<StorageProvider> {
  private final FileModule module;

  /**
   * Should supply the "media" directory that the module method is declared with; this class passes
   * on whatever File the given provider yields.
   */
  private final Provider<File> mediaDirProvider;

  private final Provider<DomainKeyProvider> domainKeyProviderProvider;

  public FileModule_ProvideMediaStorageProviderFactory(FileModule module, Provider<File> mediaDirProvider, Provider<DomainKeyProvider> domainKeyProviderProvider) {
    this.module = module;
    this.mediaDirProvider = mediaDirProvider;
    this.domainKeyProviderProvider = domainKeyProviderProvider;
  }

  @Override
  public StorageProvider get() {
    // Each call builds a fresh FileStorageProvider through the module, since nothing here caches
    // it.
    return provideMediaStorageProvider(module, mediaDirProvider.get(), domainKeyProviderProvider.get());
  }

  public static FileModule_ProvideMediaStorageProviderFactory create(FileModule module, Provider<File> mediaDirProvider, Provider<DomainKeyProvider> domainKeyProviderProvider) {
    return new FileModule_ProvideMediaStorageProviderFactory(module, mediaDirProvider, domainKeyProviderProvider);
  }

  public static StorageProvider provideMediaStorageProvider(FileModule instance, File mediaDir, DomainKeyProvider domainKeyProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaStorageProvider(mediaDir, domainKeyProvider));
  }
}
