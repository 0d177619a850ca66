/*
 * Supplies the core bindings: a Gson-based app parser, an intent helper, a router built from an
 * IntentHelper, the offline manager and two periodic data updaters. Each comes from a static
 * factory method whose parameters the injector fills in. The offline manager gathers the four
 * NewsKit repositories together with network, persistence, HTTP cache and image loading. Only the
 * offline manager and the two updaters are marked @Singleton. The parser, intent helper and router
 * carry no scope annotation, so each request may build a fresh object.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.OfflineManagerImpl;
import com.sylavel.newskit.data.SyncPreferencesImpl;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import com.sylavel.newskit.data.repository.repositories.EditionRepository;
import com.sylavel.newskit.data.repository.repositories.ManifestRepository;
import com.sylavel.newskit.data.screens.newskit.app.NewskitAppParser;
import com.sylavel.newskit.ui.RouterImpl;
import com.sylavel.newskit.ui.misc.intent.IntentHelperImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;

@Module
public final class NewsKitCoreModule {

  @Provides
  @NewsKit
  public static AppParser provideAppParser(Gson gson) {
    return new NewskitAppParser(gson);
  }

  /**
   * Carries no scope annotation, so each injection of this binding builds a new IntentHelperImpl
   * around the application and the video URI transformer.
   */
  @Provides
  @NewsKit
  public static IntentHelper provideIntentHelper(Application app, VideoUriTransformer videoUriTransformer) {
    return new IntentHelperImpl(app, videoUriTransformer);
  }

  /**
   * Builds the component's single offline manager. The SyncPreferencesImpl it needs is not
   * injected but created here from the shared preferences and the time provider. Replacing it
   * therefore means editing this method rather than adding a binding.
   */
  @Provides
  @Singleton
  @NewsKit
  public static OfflineManager provideOfflineManager(
      Application context,
      NKAppConfig config,
      NetworkReceiver networkReceiver,
      PersistenceManager persistenceManager,
      SharedPreferences preferences,
      TimeProvider timeProvider,
      AppRepository appRepository,
      TheaterRepository theaterRepository,
      ArticleRepository articleRepository,
      EditionRepository editionRepository,
      ManifestRepository manifestRepository,
      CollectionRepository collectionRepository,
      RequestParamsBuilder requestParamsBuilder,
      ImageLoader imageLoader,
      Cache cache
  ) {
    return new OfflineManagerImpl(context, config, networkReceiver, persistenceManager, new SyncPreferencesImpl(preferences, timeProvider), appRepository,
        theaterRepository, articleRepository, editionRepository, manifestRepository, collectionRepository, requestParamsBuilder, imageLoader, cache);
  }

  @Provides
  @Singleton
  @Named("Ticker")
  public static DataUpdater<TickerInfo> provideTickerUpdater(
      DataService<TickerInfo> service,
      SchedulersProvider schedulersProvider
  ) {
    return new DataUpdater<>(service, schedulersProvider);
  }

  @Provides
  @Singleton
  @Named("Weather")
  public static DataUpdater<WeatherInfo> provideWeatherUpdater(
      DataService<WeatherInfo> service,
      SchedulersProvider schedulersProvider
  ) {
    return new DataUpdater<>(service, schedulersProvider);
  }

  @Provides
  @NewsKit
  public static Router provideRouter(IntentHelper intentHelper) {
    return new RouterImpl(intentHelper);
  }
}
