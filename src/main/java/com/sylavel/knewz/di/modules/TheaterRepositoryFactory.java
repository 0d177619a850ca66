/*
 * Produces the theater repository by taking eleven dependencies from their providers and passing
 * them to AppModule.provideHeadlinezRepo. Constructing the factory, directly or through create(),
 * only stores the providers, and nothing is fetched until get(). Each get() calls every provider
 * in turn and then calls the module again. Whether the repository or its inputs are shared between
 * calls therefore depends on how those providers are set up, not on this class.
 */
package com.sylavel.knewz.di.modules;

import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.knewz.utils.HLSharedPreferencesManager;
import com.sylavel.newskit.NKAppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TheaterRepositoryFactory implements Factory<TheaterRepository> {
  /**
   * Each field holds a Provider rather than a value, so every dependency is resolved when get()
   * runs, not when the factory is built.
   */
  private final Provider<NKAppConfig> nkAppConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  private final Provider<TheaterParser> theaterParserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  private final Provider<ConfigProvider> configProviderProvider;

  private final Provider<FollowManager> followManagerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<HLSharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Stores the providers as given, without calling them or checking them for null. A null provider
   * fails only when get() runs.
   */
  public TheaterRepositoryFactory(Provider<NKAppConfig> nkAppConfigProvider,
      Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider,
      Provider<TheaterParser> theaterParserProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider,
      Provider<FollowManager> followManagerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<HLSharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.nkAppConfigProvider = nkAppConfigProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkProvider = networkProvider;
    this.theaterParserProvider = theaterParserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.configProviderProvider = configProviderProvider;
    this.followManagerProvider = followManagerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public TheaterRepository get() {
    // Java evaluates the arguments left to right, so the providers are called in parameter order.
    // If one throws, the later ones are not called and no repository is built.
    return provideTheaterRepository(nkAppConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), theaterParserProvider.get(), persistenceManagerProvider.get(), timeProviderProvider.get(), configProviderProvider.get(), followManagerProvider.get(), appRepositoryProvider.get(), requestParamsBuilderProvider.get(), sharedPreferencesManagerProvider.get());
  }

  /**
   * Returns a new factory on every call; no instance is shared between callers.
   */
  public static TheaterRepositoryFactory create(Provider<NKAppConfig> nkAppConfigProvider,
      Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider,
      Provider<TheaterParser> theaterParserProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider,
      Provider<FollowManager> followManagerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<HLSharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new TheaterRepositoryFactory(nkAppConfigProvider, memoryCacheProvider, networkProvider, theaterParserProvider, persistenceManagerProvider, timeProviderProvider, configProviderProvider, followManagerProvider, appRepositoryProvider, requestParamsBuilderProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Can be called directly when the eleven values are already at hand. It skips the providers and
   * only adds the non-null check on what AppModule.provideHeadlinezRepo returns.
   */
  public static TheaterRepository provideTheaterRepository(NKAppConfig nkAppConfig,
      MemoryCache memoryCache, Network network, TheaterParser theaterParser,
      PersistenceManager persistenceManager, TimeProvider timeProvider,
      ConfigProvider configProvider, FollowManager followManager, AppRepository appRepository,
      RequestParamsBuilder requestParamsBuilder,
      HLSharedPreferencesManager sharedPreferencesManager) {
    // A null module result throws NullPointerException with the given message rather than reaching
    // the injection site.
    return Preconditions.checkNotNull(AppModule.provideHeadlinezRepo(nkAppConfig, memoryCache, network, theaterParser, persistenceManager, timeProvider, configProvider, followManager, appRepository, requestParamsBuilder, sharedPreferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
