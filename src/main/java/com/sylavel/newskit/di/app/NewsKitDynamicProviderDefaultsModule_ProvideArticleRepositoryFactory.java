/*
 * Adapts the static NewsKitServicesModule.provideArticleRepository to Dagger's Factory interface,
 * holding seven Providers and no module instance. Each get() resolves NKAppConfig, MemoryCache,
 * Network, ArticleParser, PersistenceManager, TimeProvider and ConfigProvider in that order and
 * passes the values by position. The constructor, create and the static method therefore share one
 * parameter order that must stay aligned. A null repository from the module throws a
 * NullPointerException.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Default binding of the NewsKit dynamic provider: delegates to NewsKitServicesModule.provideArticleRepository. Any scoping comes from outside this class.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory implements Factory<ArticleRepository> {
  /**
   * The NewsKit NKAppConfig; it is separate from configProviderProvider below, which supplies the
   * com.news.screens ConfigProvider, and the two names differ by a single word.
   */
  private final Provider<NKAppConfig> configProvider;

  private final Provider<MemoryCache> cacheProvider;

  private final Provider<Network> netProvider;

  /**
   * The parser comes through its own Provider, so each repository built by get() also triggers a
   * parser lookup.
   */
  private final Provider<ArticleParser> parserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  private final Provider<ConfigProvider> configProviderProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory(Provider<NKAppConfig> configProvider, Provider<MemoryCache> cacheProvider, Provider<Network> netProvider, Provider<ArticleParser> parserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider) {
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.netProvider = netProvider;
    this.parserProvider = parserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.configProviderProvider = configProviderProvider;
  }

  @Override
  public ArticleRepository get() {
    // Java evaluates these arguments left to right, so if several Providers fail, the exception
    // comes from the first failing one in this list, and nothing after it is resolved.
    return provideArticleRepository(configProvider.get(), cacheProvider.get(), netProvider.get(), parserProvider.get(), persistenceManagerProvider.get(), timeProviderProvider.get(), configProviderProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory create(Provider<NKAppConfig> configProvider, Provider<MemoryCache> cacheProvider, Provider<Network> netProvider, Provider<ArticleParser> parserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory(configProvider, cacheProvider, netProvider, parserProvider, persistenceManagerProvider, timeProviderProvider, configProviderProvider);
  }

  /**
   * Callers that already hold all seven values can call this directly and skip the Provider
   * lookups; the null check still applies.
   */
  public static ArticleRepository provideArticleRepository(NKAppConfig config, MemoryCache cache, Network net, ArticleParser parser, PersistenceManager persistenceManager, TimeProvider timeProvider, ConfigProvider configProvider) {
    return Preconditions.checkNotNullFromProvides(NewsKitServicesModule.provideArticleRepository(config, cache, net, parser, persistenceManager, timeProvider, configProvider));
  }
}
