/*
 * Builds the default TheaterRepository from ten collaborators, passing them in a fixed order to
 * the static AppDependenciesModule.provideTheaterRepository. Besides the app config, memory cache,
 * network, parser, persistence, time and config inputs, it also needs a FollowManager, a
 * RequestParamsBuilder and a full AppRepository. Resolving it therefore also resolves whatever the
 * AppRepository binding depends on. Nothing is cached here: each get() looks up all ten providers
 * and calls the module again.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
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

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ScreenKit's default TheaterRepository, from AppDependenciesModule.provideTheaterRepository.
 * Scoping comes from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory implements Factory<TheaterRepository> {
  /**
   * All ten provider fields are set once in the constructor and are only read inside get().
   */
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  /**
   * Takes a TheaterParser, whereas the AppRepository factory in this package takes an AppParser.
   */
  private final Provider<TheaterParser> theaterParserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<ConfigProvider> configProvider;

  private final Provider<FollowManager> followManagerProvider;

  /**
   * Supplies an AppRepository instance, passed as the ninth argument, so an app repository must be
   * obtainable whenever a theater repository is requested.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory(Provider<SKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<TheaterParser> theaterParserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProvider, Provider<ConfigProvider> configProvider, Provider<FollowManager> followManagerProvider, Provider<AppRepository> appRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    this.appConfigProvider = appConfigProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkProvider = networkProvider;
    this.theaterParserProvider = theaterParserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.timeProvider = timeProvider;
    this.configProvider = configProvider;
    this.followManagerProvider = followManagerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
  }

  @Override
  public TheaterRepository get() {
    // The ten lookups run left to right, from appConfig to requestParamsBuilder. If any of them
    // throws, the later ones are not attempted and the module method is never called.
    return providesTheaterRepository(appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), theaterParserProvider.get(), persistenceManagerProvider.get(), timeProvider.get(), configProvider.get(), followManagerProvider.get(), appRepositoryProvider.get(), requestParamsBuilderProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same ten providers in the same order.
   */
  public static ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory create(Provider<SKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<TheaterParser> theaterParserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProvider, Provider<ConfigProvider> configProvider, Provider<FollowManager> followManagerProvider, Provider<AppRepository> appRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory(appConfigProvider, memoryCacheProvider, networkProvider, theaterParserProvider, persistenceManagerProvider, timeProvider, configProvider, followManagerProvider, appRepositoryProvider, requestParamsBuilderProvider);
  }

  /**
   * Static entry point for code that already holds all ten instances; the argument order follows
   * provideTheaterRepository's parameters.
   */
  public static TheaterRepository providesTheaterRepository(SKAppConfig appConfig, MemoryCache memoryCache, Network network, TheaterParser theaterParser, PersistenceManager persistenceManager, TimeProvider timeProvider, ConfigProvider configProvider, FollowManager followManager, AppRepository appRepository, RequestParamsBuilder requestParamsBuilder) {
    // A null repository from the module method becomes a NullPointerException, so callers can rely
    // on a non-null result.
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideTheaterRepository(appConfig, memoryCache, network, theaterParser, persistenceManager, timeProvider, configProvider, followManager, appRepository, requestParamsBuilder));
  }
}
