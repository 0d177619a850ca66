/*
 * Supplies a CollectionRepository wired from seven dependencies, including the CollectionParser.
 * The constructor only stores providers and resolves nothing. get() reads each provider once, left
 * to right, and forwards the values to the static provideCollectionRepository. That static method
 * also serves callers that already hold every dependency, and it is where the null check on the
 * result happens.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Default binding of the NewsKit dynamic provider: delegates to NewsKitServicesModule.provideCollectionRepository. Any scoping comes from outside this class.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideCollectionRepositoryFactory implements Factory<CollectionRepository> {
  /**
   * Supplies the NKAppConfig. It is distinct from configProviderProvider, which supplies a
   * ConfigProvider.
   */
  private final Provider<NKAppConfig> configProvider;

  private final Provider<MemoryCache> cacheProvider;

  private final Provider<Network> netProvider;

  private final Provider<CollectionParser> parserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  private final Provider<ConfigProvider> configProviderProvider;

  /**
   * Keep this parameter order identical to create and provideCollectionRepository. Every argument
   * has its own type, so a swap fails to compile rather than silently miswiring a dependency.
   */
  public NewsKitDynamicProviderDefaultsModule_ProvideCollectionRepositoryFactory(Provider<NKAppConfig> configProvider, Provider<MemoryCache> cacheProvider, Provider<Network> netProvider, Provider<CollectionParser> parserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider) {
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.netProvider = netProvider;
    this.parserProvider = parserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.configProviderProvider = configProviderProvider;
  }

  /**
   * Reads all seven providers on each call and runs provideCollectionRepository again. This
   * factory keeps no result between calls.
   */
  @Override
  public CollectionRepository get() {
    return provideCollectionRepository(configProvider.get(), cacheProvider.get(), netProvider.get(), parserProvider.get(), persistenceManagerProvider.get(), timeProviderProvider.get(), configProviderProvider.get());
  }

  /**
   * Static counterpart of the constructor. Its parameter list must stay in step with the
   * constructor's.
   */
  public static NewsKitDynamicProviderDefaultsModule_ProvideCollectionRepositoryFactory create(Provider<NKAppConfig> configProvider, Provider<MemoryCache> cacheProvider, Provider<Network> netProvider, Provider<CollectionParser> parserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideCollectionRepositoryFactory(configProvider, cacheProvider, netProvider, parserProvider, persistenceManagerProvider, timeProviderProvider, configProviderProvider);
  }

  /**
   * Throws NullPointerException when NewsKitServicesModule.provideCollectionRepository returns
   * null, so a missing repository fails at injection instead of at first use.
   */
  public static CollectionRepository provideCollectionRepository(NKAppConfig config, MemoryCache cache, Network net, CollectionParser parser, PersistenceManager persistenceManager, TimeProvider timeProvider, ConfigProvider configProvider) {
    return Preconditions.checkNotNullFromProvides(NewsKitServicesModule.provideCollectionRepository(config, cache, net, parser, persistenceManager, timeProvider, configProvider));
  }
}
