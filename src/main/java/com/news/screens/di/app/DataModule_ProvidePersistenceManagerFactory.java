/*
 * Produces the PersistenceManager: get() resolves four providers, storage, file cache directory,
 * StatFs and domain key, in that order, and hands their values with the held DataModule to
 * providePersistenceManager, which returns the module's result or throws on null.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StatFsProvider;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;
import javax.inject.Provider;

/**
 * Calls DataModule.providePersistenceManager on the module instance it holds; any scoping comes
 * from the component.
 */
public final class DataModule_ProvidePersistenceManagerFactory implements Factory<PersistenceManager> {
  private final DataModule module;

  private final Provider<StorageProvider> storageProvider;

  /**
   * Typed only as Provider<File>, so the directory it supplies is whichever binding the caller
   * passes to the constructor or to create.
   */
  private final Provider<File> fileCacheDirectoryProvider;

  private final Provider<StatFsProvider> statFsProvider;

  private final Provider<DomainKeyProvider> domainKeyProvider;

  /**
   * Holds the five inputs without calling any of them; each get() later pulls a fresh value from
   * every provider, so an unscoped provider runs once per PersistenceManager built.
   */
  public DataModule_ProvidePersistenceManagerFactory(DataModule module, Provider<StorageProvider> storageProvider, Provider<File> fileCacheDirectoryProvider, Provider<StatFsProvider> statFsProvider, Provider<DomainKeyProvider> domainKeyProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.fileCacheDirectoryProvider = fileCacheDirectoryProvider;
    this.statFsProvider = statFsProvider;
    this.domainKeyProvider = domainKeyProvider;
  }

  @Override
  public PersistenceManager get() {
    return providePersistenceManager(module, storageProvider.get(), fileCacheDirectoryProvider.get(), statFsProvider.get(), domainKeyProvider.get());
  }

  public static DataModule_ProvidePersistenceManagerFactory create(DataModule module, Provider<StorageProvider> storageProvider, Provider<File> fileCacheDirectoryProvider, Provider<StatFsProvider> statFsProvider, Provider<DomainKeyProvider> domainKeyProvider) {
    return new DataModule_ProvidePersistenceManagerFactory(module, storageProvider, fileCacheDirectoryProvider, statFsProvider, domainKeyProvider);
  }

  /**
   * Static entry that calls DataModule.providePersistenceManager with values already resolved; a
   * null result becomes a NullPointerException from checkNotNullFromProvides.
   */
  public static PersistenceManager providePersistenceManager(DataModule instance, StorageProvider storageProvider, File fileCacheDirectory, StatFsProvider statFsProvider, DomainKeyProvider domainKeyProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePersistenceManager(storageProvider, fileCacheDirectory, statFsProvider, domainKeyProvider));
  }
}
