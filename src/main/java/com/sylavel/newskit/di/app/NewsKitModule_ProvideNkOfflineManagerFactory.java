/*
 * Adapts the static offline-manager method of NewsKitCoreModule to the Factory interface, so the
 * injector can get an OfflineManager on demand. It stores fifteen Provider handles, one for each
 * parameter of that method. get() resolves them in turn and passes the results by position to
 * provideNkOfflineManager. That method forwards them to NewsKitCoreModule.provideOfflineManager
 * and rejects a null result. create() is the static entry point that builds the factory from the
 * same fifteen providers.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;
import android.content.SharedPreferences;

import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import com.sylavel.newskit.data.repository.repositories.EditionRepository;
import com.sylavel.newskit.data.repository.repositories.ManifestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NewsKitModule_ProvideNkOfflineManagerFactory implements Factory<OfflineManager> {
  /**
   * Each field is a deferred source for one argument. Nothing is resolved until get() runs, so
   * building the factory constructs none of the dependencies.
   */
  private final Provider<Application> contextProvider;

  private final Provider<NKAppConfig> configProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Unlike its siblings, this field lacks the Provider suffix, but it still holds a Provider of
   * TimeProvider, not a TimeProvider itself.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<EditionRepository> editionRepositoryProvider;

  private final Provider<ManifestRepository> manifestRepositoryProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * Stores the providers without calling them. The parameter order must match create() and the
   * module method, because all three pass the same fifteen values by position.
   */
  public NewsKitModule_ProvideNkOfflineManagerFactory(Provider<Application> contextProvider,
      Provider<NKAppConfig> configProvider, Provider<NetworkReceiver> networkReceiverProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<TimeProvider> timeProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<EditionRepository> editionRepositoryProvider,
      Provider<ManifestRepository> manifestRepositoryProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Cache> cacheProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.timeProvider = timeProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.editionRepositoryProvider = editionRepositoryProvider;
    this.manifestRepositoryProvider = manifestRepositoryProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Calls each provider's get() from left to right, in the module method's parameter order, and
   * builds a new OfflineManager every time. This class keeps no instance between calls, so
   * repeated get() calls on the same factory yield separate managers.
   */
  @Override
  public OfflineManager get() {
    return provideNkOfflineManager(contextProvider.get(), configProvider.get(), networkReceiverProvider.get(), persistenceManagerProvider.get(), preferencesProvider.get(), timeProvider.get(), appRepositoryProvider.get(), theaterRepositoryProvider.get(), articleRepositoryProvider.get(), editionRepositoryProvider.get(), manifestRepositoryProvider.get(), collectionRepositoryProvider.get(), requestParamsBuilderProvider.get(), imageLoaderProvider.get(), cacheProvider.get());
  }

  /**
   * Same as calling the constructor with the same fifteen providers in the same order.
   */
  public static NewsKitModule_ProvideNkOfflineManagerFactory create(
      Provider<Application> contextProvider, Provider<NKAppConfig> configProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<TimeProvider> timeProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<EditionRepository> editionRepositoryProvider,
      Provider<ManifestRepository> manifestRepositoryProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Cache> cacheProvider) {
    return new NewsKitModule_ProvideNkOfflineManagerFactory(contextProvider, configProvider, networkReceiverProvider, persistenceManagerProvider, preferencesProvider, timeProvider, appRepositoryProvider, theaterRepositoryProvider, articleRepositoryProvider, editionRepositoryProvider, manifestRepositoryProvider, collectionRepositoryProvider, requestParamsBuilderProvider, imageLoaderProvider, cacheProvider);
  }

  /**
   * Can also be called directly with dependencies that are already resolved, bypassing the
   * providers. Inside the module method, preferences and timeProvider are combined into one
   * sync-preferences object instead of being passed on separately.
   */
  public static OfflineManager provideNkOfflineManager(Application context, NKAppConfig config,
      NetworkReceiver networkReceiver, PersistenceManager persistenceManager,
      SharedPreferences preferences, TimeProvider timeProvider, AppRepository appRepository,
      TheaterRepository theaterRepository, ArticleRepository articleRepository,
      EditionRepository editionRepository, ManifestRepository manifestRepository,
      CollectionRepository collectionRepository, RequestParamsBuilder requestParamsBuilder,
      ImageLoader imageLoader, Cache cache) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null manager never leaves this factory. Otherwise it returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(NewsKitCoreModule.provideOfflineManager(context, config, networkReceiver, persistenceManager, preferences, timeProvider, appRepository, theaterRepository, articleRepository, editionRepository, manifestRepository, collectionRepository, requestParamsBuilder, imageLoader, cache));
  }
}
