/*
 * Declares the NewsKit data-layer bindings: JSON parsers built on the injected Gson, and
 * repositories that pair a parser of the matching type with the shared memory cache, network,
 * persistence and time source. It also binds app services: bookmarks, recently-viewed tracking,
 * ratings, push handling, permissions, location and interstitial triggering. Every binding except
 * the ticker and weather data services is marked @Singleton. The GsonBuilder binding comes with
 * the AdUnit runtime type adapter factory already registered.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Geocoder;
import android.location.LocationManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.news.screens.events.EventBus;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.user.UserManager;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ads.adunits.AdUnit;
import com.sylavel.newskit.data.NKPermissionsManager;
import com.sylavel.newskit.data.NKReelLocationManager;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParserImpl;
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser;
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParserImpl;
import com.sylavel.newskit.data.repository.parse.parsers.EditionParser;
import com.sylavel.newskit.data.repository.parse.parsers.EditionParserImpl;
import com.sylavel.newskit.data.repository.parse.parsers.ManifestParser;
import com.sylavel.newskit.data.repository.parse.parsers.ManifestParserImpl;
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser;
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParserImpl;
import com.sylavel.newskit.data.repository.parse.parsers.SearchParser;
import com.sylavel.newskit.data.repository.parse.parsers.SearchParserImpl;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.data.repository.repositories.ArticleRepositoryImpl;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import com.sylavel.newskit.data.repository.repositories.CollectionRepositoryImpl;
import com.sylavel.newskit.data.repository.repositories.EditionRepository;
import com.sylavel.newskit.data.repository.repositories.EditionRepositoryImpl;
import com.sylavel.newskit.data.repository.repositories.ManifestRepository;
import com.sylavel.newskit.data.repository.repositories.ManifestRepositoryImpl;
import com.sylavel.newskit.data.repository.repositories.SearchRepository;
import com.sylavel.newskit.data.repository.repositories.SearchRepositoryImpl;
import com.sylavel.newskit.data.screens.newskit.theater.ArticleTheater;
import com.sylavel.newskit.data.screens.newskit.theater.CollectionTheater;
import com.sylavel.newskit.push.PushIntentHandler;
import com.sylavel.newskit.push.SimplePushIntentHandler;
import com.sylavel.newskit.ui.article.BaseInterstitialTrigger;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.ui.rating.AppRating;

import io.reactivex.Observable;

import dagger.Module;
import dagger.Provides;

import java.util.Locale;

import javax.inject.Singleton;

@Module
public final class NewsKitServicesModule {
    @Provides
    @Singleton
    @NewsKit
    public static ArticleRepository provideArticleRepository(
            NKAppConfig config,
            MemoryCache cache,
            Network net,
            ArticleParser parser,
            PersistenceManager persistenceManager,
            TimeProvider timeProvider,
            ConfigProvider configProvider
    ) {
        // The default repository domain is read from ConfigProvider once, when this singleton is
        // built, and passed to the repository as its last constructor argument. The edition,
        // manifest, collection and search repositories below do the same.
        return new ArticleRepositoryImpl(config, cache, net, parser, persistenceManager, timeProvider, configProvider.getDefaultRepositoryDomain());
    }

    @Provides
    @Singleton
    @NewsKit
    public static ArticleParser provideArticleParser(Gson gson) {
        // Passes ArticleTheater.class along with Gson, so this parser is tied to that theater
        // type. The collection parser below gets CollectionTheater.class in the same way.
        return new ArticleParserImpl(gson, ArticleTheater.class);
    }

    @Provides
    @Singleton
    @NewsKit
    public static AppRating provideAppRating(Application app, NKAppConfig config, SharedPreferences preferences) {
        return new AppRating(app, config, preferences);
    }

    @Provides
    @Singleton
    @NewsKit
    public static RecentlyViewedManager provideRecentlyViewedManager(Gson gson, UserManager userManager, NKAppConfig config) {
        // Hands over only the user preferences object that UserManager returns when this is
        // created. BookmarkManager, by contrast, receives the whole UserManager plus the event
        // bus.
        return new RecentlyViewedManager(StoredArticleMetadata.class, gson, userManager.getUserPreferences(), config);
    }


    @Provides
    @Singleton
    @NewsKit
    public static BookmarkManager provideBookmarkManager(
            Gson gson,
            UserManager userManager,
            NKAppConfig config,
            EventBus eventBus
    ) {
        // Is given StoredArticleMetadata.class, the same class token passed to
        // RecentlyViewedManager.
        return new BookmarkManager(StoredArticleMetadata.class, gson, userManager, config, eventBus);
    }

    @Provides
    @Singleton
    @NewsKit
    public static EditionParser provideEditionParser(Gson gson) {
        return new EditionParserImpl(gson);
    }

    @Provides
    @Singleton
    @NewsKit
    public static EditionRepository provideEditionRepository(
            NKAppConfig config,
            MemoryCache cache,
            Network net,
            EditionParser parser,
            PersistenceManager persistenceManager,
            TimeProvider timeProvider,
            ConfigProvider configProvider
    ) {
        return new EditionRepositoryImpl(config, cache, net, parser, persistenceManager, timeProvider, configProvider.getDefaultRepositoryDomain());
    }

    @Provides
    @Singleton
    @NewsKit
    public static ManifestParser provideManifestParser(Gson gson) {
        return new ManifestParserImpl(gson);
    }

    @Provides
    @Singleton
    @NewsKit
    public static ManifestRepository provideManifestRepository(
            NKAppConfig config,
            MemoryCache cache,
            Network net,
            ManifestParser parser,
            PersistenceManager persistenceManager,
            TimeProvider timeProvider,
            ConfigProvider configProvider
    ) {
        return new ManifestRepositoryImpl(config, cache, net, parser, persistenceManager, timeProvider, configProvider.getDefaultRepositoryDomain());
    }

    @Provides
    @Singleton
    @NewsKit
    public static CollectionParser provideCollectionParser(Gson gson) {
        return new CollectionParserImpl(gson, CollectionTheater.class);
    }

    @Provides
    @Singleton
    @NewsKit
    public static CollectionRepository provideCollectionRepository(
            NKAppConfig config,
            MemoryCache cache,
            Network net,
            CollectionParser parser,
            PersistenceManager persistenceManager,
            TimeProvider timeProvider,
            ConfigProvider configProvider
    ) {
        return new CollectionRepositoryImpl(config, cache, net, parser, persistenceManager, timeProvider, configProvider.getDefaultRepositoryDomain());
    }

    @Provides
    @Singleton
    @NewsKit
    public static SearchRepository provideSearchRepository(
            NKAppConfig config,
            MemoryCache cache,
            Network net,
            SearchParser parser,
            PersistenceManager persistenceManager,
            TimeProvider timeProvider,
            ConfigProvider configProvider
    ) {
        // Takes a SearchParser, which provideSearchParser binds further down. The order of
        // bindings within the module does not matter to the injector.
        return new SearchRepositoryImpl(config, cache, net, parser, persistenceManager, timeProvider, configProvider.getDefaultRepositoryDomain());
    }

    @Provides
    @Singleton
    @NewsKit
    public static PushIntentHandler providePushIntentHandler(OfflineManager manager) {
        return new SimplePushIntentHandler(manager);
    }

    @Provides
    @Singleton
    @NewsKit
    public static NKPermissionsManager providePermissionsManager() {
        // Takes no dependencies. The @Singleton scope is what makes one NKPermissionsManager
        // shared across the component.
        return new NKPermissionsManager();
    }

    @Provides
    @Singleton
    @NewsKit
    public static SavedFileParser provideSavedFileParser(Gson gson) {
        return new SavedFileParserImpl(gson);
    }

    @Provides
    @Singleton
    @NewsKit
    public static GsonBuilder provideGsonBuilder(RuntimeTypeAdapterFactory<AdUnit> factory) {
        // Returns a builder with the AdUnit RuntimeTypeAdapterFactory already registered. Because
        // it is a singleton, every injection site shares the same mutable builder, so further
        // register calls on it affect every Gson built from it afterwards.
        return new GsonBuilder().registerTypeAdapterFactory(factory);
    }

    @Provides
    @Singleton
    @NewsKit
    public static SearchParser provideSearchParser(Gson gson) {
        return new SearchParserImpl(gson);
    }

    @Provides
    @NewsKit
    public static DataService<TickerInfo> provideTickerService() {
        // The feedIds argument is ignored. Each call returns whatever Observable.empty() gives, whatever feeds
        // are asked for.
        return feedIds -> Observable.empty();
    }

    @Provides
    @NewsKit
    public static DataService<WeatherInfo> provideWeatherService() {
        // Like the ticker service, this is a lambda that ignores its feed ids. Observable.empty()
        // emits no WeatherInfo and completes at once, and the binding carries no scope annotation.
        return feedIds -> Observable.empty();
    }

    @Provides
    @Singleton
    @NewsKit
    public static NKReelLocationManager provideReelLocationManager(Application application) {
        // The Geocoder is fixed to the default locale read at this moment. Since the manager is a
        // singleton, a later change of default locale does not reach it.
        Geocoder geocoder = new Geocoder(application, Locale.getDefault());
        // getSystemService returns Object, so the cast is needed; LOCATION_SERVICE maps to a
        // LocationManager.
        LocationManager locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);

        return new NKReelLocationManager(locationManager, geocoder);
    }

    @Provides
    @Singleton
    @NewsKit
    public static InterstitialTrigger provideInterstitialTrigger(Application context, NKAppConfig appConfig) {
        // Builds the trigger from only the application context and the app config. It is a
        // singleton, so any state it keeps is shared by every injection site.
        return new BaseInterstitialTrigger(context, appConfig);
    }
}
