/*
 * Exposes FileModule.provideMediaPersistenceManager as a Factory. Its four providers supply the
 * storage provider, the media directory, the StatFs provider and the domain key provider. get()
 * draws one value from each and hands them, with the module, to the static helper, which calls the
 * module and refuses a null result.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StatFsProvider;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

/**
 * Calls the FileModule instance it holds; the module must be non-null. Any scoping comes from outside this class.
 */
public final class FileModule_ProvideMediaPersistenceManagerFactory implements Factory<PersistenceManager> {
  private final FileModule module;

  private final Provider<StorageProvider> storageProviderProvider;

  /**
   * The module method wants the "media" directory here, matching the one behind the storage
   * provider; the wiring passed to create, not this class, decides which File arrives.
   */
  private final Provider<File> mediaDirProvider;

  private final Provider<StatFsProvider> statFsProviderProvider;

  private final Provider<DomainKeyProvider> domainKeyProviderProvider;

  public FileModule_ProvideMediaPersistenceManagerFactory(FileModule module, Provider<StorageProvider> storageProviderProvider, Provider<File> mediaDirProvider, Provider<StatFsProvider> statFsProviderProvider, Provider<DomainKeyProvider> domainKeyProviderProvider) {
    this.module = module;
    this.storageProviderProvider = storageProviderProvider;
    this.mediaDirProvider = mediaDirProvider;
    this.statFsProviderProvider = statFsProviderProvider;
    this.domainKeyProviderProvider = domainKeyProviderProvider;
  }

  @Override
  public PersistenceManager get() {
    // Providers are read in parameter order. Since the module builds a new MediaPersistenceManager
    // on each call, repeated get() calls give separate managers.
    return provideMediaPersistenceManager(module, storageProviderProvider.get(), mediaDirProvider.get(), statFsProviderProvider.get(), domainKeyProviderProvider.get());
  }

  public static FileModule_ProvideMediaPersistenceManagerFactory create(FileModule module, Provider<StorageProvider> storageProviderProvider, Provider<File> mediaDirProvider, Provider<StatFsProvider> statFsProviderProvider, Provider<DomainKeyProvider> domainKeyProviderProvider) {
    return new FileModule_ProvideMediaPersistenceManagerFactory(module, storageProviderProvider, mediaDirProvider, statFsProviderProvider, domainKeyProviderProvider);
  }

  public static PersistenceManager provideMediaPersistenceManager(FileModule instance, StorageProvider storageProvider, File mediaDir, StatFsProvider statFsProvider, DomainKeyProvider domainKeyProvider) {
    // A null manager from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaPersistenceManager(storageProvider, mediaDir, statFsProvider, domainKeyProvider));
  }
}
