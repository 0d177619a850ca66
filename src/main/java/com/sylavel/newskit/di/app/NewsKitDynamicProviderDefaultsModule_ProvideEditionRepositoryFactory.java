/*
 * Supplies an EditionRepository from seven dependencies, including the EditionParser. The
 * constructor only stores providers and resolves nothing. get() reads each one once, in
 * declaration order, and passes the values to the static provideEditionRepository. Callers that
 * already hold all seven values can call that static method directly and still get the null check
 * on the result.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.parse.parsers.EditionParser;
import com.sylavel.newskit.data.repository.repositories.EditionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Default binding of the NewsKit dynamic provider: delegates to NewsKitServicesModule.provideEditionRepository. Any scoping comes from outside this class.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory implements Factory<EditionRepository> {
  /**
   * Supplies the NKAppConfig. Do not confuse it with configProviderProvider, which supplies a
   * ConfigProvider.
   */
  private final Provider<NKAppConfig> configProvider;

  private final Provider<MemoryCache> cacheProvider;

  private final Provider<Network> netProvider;

  private final Provider<EditionParser> parserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  private final Provider<ConfigProvider> configProviderProvider;

  /**
   * create and provideEditionRepository take the same seven arguments in the same order. Because
   * each argument has its own type, a reordering fails to compile instead of wiring the wrong
   * dependency.
   */
  public NewsKitDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory(Provider<NKAppConfig> configProvider, Provider<MemoryCache> cacheProvider, Provider<Network> netProvider, Provider<EditionParser> parserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider) {
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.netProvider = netProvider;
    this.parserProvider = parserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.configProviderProvider = configProviderProvider;
  }

  /**
   * All seven providers are read on every call, and provideEditionRepository runs again. This
   * factory stores no result between calls.
   */
  @Override
  public EditionRepository get() {
    return provideEditionRepository(configProvider.get(), cacheProvider.get(), netProvider.get(), parserProvider.get(), persistenceManagerProvider.get(), timeProviderProvider.get(), configProviderProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter list.
   */
  public static NewsKitDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory create(Provider<NKAppConfig> configProvider, Provider<MemoryCache> cacheProvider, Provider<Network> netProvider, Provider<EditionParser> parserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory(configProvider, cacheProvider, netProvider, parserProvider, persistenceManagerProvider, timeProviderProvider, configProviderProvider);
  }

  /**
   * Throws NullPointerException when NewsKitServicesModule.provideEditionRepository returns null,
   * so the failure shows up at injection rather than at first use.
   */
  public static EditionRepository provideEditionRepository(NKAppConfig config, MemoryCache cache, Network net, EditionParser parser, PersistenceManager persistenceManager, TimeProvider timeProvider, ConfigProvider configProvider) {
    return Preconditions.checkNotNullFromProvides(NewsKitServicesModule.provideEditionRepository(config, cache, net, parser, persistenceManager, timeProvider, configProvider));
  }
}
