/*
 * Builds the default AppRepository from seven collaborators: the app config, an in-memory cache,
 * the network layer, an app parser, a persistence manager, a time source and a config provider.
 * Each comes from its own Provider, and all are handed in that order to the static
 * AppDependenciesModule.provideAppRepository. The factory caches nothing, so every get() resolves
 * all seven again and asks the module for a new result.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ScreenKit's default AppRepository, from AppDependenciesModule.provideAppRepository. Scoping
 * comes from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory implements Factory<AppRepository> {
  /**
   * The seven provider fields are only stored here; none is resolved until get() runs.
   */
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  private final Provider<AppParser> appParserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<ConfigProvider> configProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory(Provider<SKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<AppParser> appParserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProvider, Provider<ConfigProvider> configProvider) {
    this.appConfigProvider = appConfigProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkProvider = networkProvider;
    this.appParserProvider = appParserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.timeProvider = timeProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AppRepository get() {
    // Provider.get() calls run left to right, so appConfig is resolved first and configProvider
    // last. A failure in any of them stops the build before the module method runs.
    return providesAppRepository(appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), appParserProvider.get(), persistenceManagerProvider.get(), timeProvider.get(), configProvider.get());
  }

  /**
   * Same as the constructor, offered as a static factory so callers need not name the constructor.
   */
  public static ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory create(Provider<SKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<AppParser> appParserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProvider, Provider<ConfigProvider> configProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory(appConfigProvider, memoryCacheProvider, networkProvider, appParserProvider, persistenceManagerProvider, timeProvider, configProvider);
  }

  /**
   * Static entry point for callers that already hold the seven instances; a null repository from
   * the module method is turned into a NullPointerException.
   */
  public static AppRepository providesAppRepository(SKAppConfig appConfig, MemoryCache memoryCache, Network network, AppParser appParser, PersistenceManager persistenceManager, TimeProvider timeProvider, ConfigProvider configProvider) {
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideAppRepository(appConfig, memoryCache, network, appParser, persistenceManager, timeProvider, configProvider));
  }
}
