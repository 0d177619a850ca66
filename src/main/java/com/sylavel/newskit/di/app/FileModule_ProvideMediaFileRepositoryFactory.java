/*
 * Turns FileModule.provideMediaFileRepository into a Factory of FileRepository. The factory holds
 * the module and one Provider per parameter. get() resolves all seven providers in the module
 * method's parameter order and passes their values through the static helper, which calls the
 * module and rejects a null result. create and the constructor take the same arguments, so either
 * builds a usable factory.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser;
import com.sylavel.newskit.data.repository.repositories.FileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the FileModule instance it holds; the module must be non-null. Any scoping comes from outside this class.
 */
public final class FileModule_ProvideMediaFileRepositoryFactory implements Factory<FileRepository> {
  private final FileModule module;

  /**
   * This is the provider of NKAppConfig; it is not to be confused with configProviderProvider,
   * which supplies the ConfigProvider that the default domain is read from.
   */
  private final Provider<NKAppConfig> configProvider;

  private final Provider<MemoryCache> cacheProvider;

  private final Provider<Network> networkProvider;

  private final Provider<SavedFileParser> parserProvider;

  /**
   * The caller of create decides which persistence manager this yields. The module method expects
   * the "media" one, but the factory itself carries no qualifier.
   */
  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  private final Provider<ConfigProvider> configProviderProvider;

  public FileModule_ProvideMediaFileRepositoryFactory(FileModule module, Provider<NKAppConfig> configProvider, Provider<MemoryCache> cacheProvider, Provider<Network> networkProvider, Provider<SavedFileParser> parserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.networkProvider = networkProvider;
    this.parserProvider = parserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.configProviderProvider = configProviderProvider;
  }

  @Override
  public FileRepository get() {
    // Every call asks each provider afresh. Because the module builds a new FileRepositoryImpl
    // each time, repeated calls give separate repositories unless the factory is wrapped.
    return provideMediaFileRepository(module, configProvider.get(), cacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get(), timeProviderProvider.get(), configProviderProvider.get());
  }

  public static FileModule_ProvideMediaFileRepositoryFactory create(FileModule module, Provider<NKAppConfig> configProvider, Provider<MemoryCache> cacheProvider, Provider<Network> networkProvider, Provider<SavedFileParser> parserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider) {
    return new FileModule_ProvideMediaFileRepositoryFactory(module, configProvider, cacheProvider, networkProvider, parserProvider, persistenceManagerProvider, timeProviderProvider, configProviderProvider);
  }

  public static FileRepository provideMediaFileRepository(FileModule instance, NKAppConfig config, MemoryCache cache, Network network, SavedFileParser parser, PersistenceManager persistenceManager, TimeProvider timeProvider, ConfigProvider configProvider) {
    // A null result from the module becomes a NullPointerException here rather than a null
    // injected downstream.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaFileRepository(config, cache, network, parser, persistenceManager, timeProvider, configProvider));
  }
}
