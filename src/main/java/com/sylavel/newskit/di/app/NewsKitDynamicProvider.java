/*
 * Supplies the NewsKit-level bindings through overridable protected methods, each returning the
 * current value of a matching @NewsKit-qualified Provider field. Dagger builds the object through
 * the no-argument @Inject constructor and fills the fields afterwards, so no provide method may
 * run before field injection, or it meets a null field. The first group of methods overrides
 * ScreenKitDynamicProvider's GsonBuilder, AppParser, Router, IntentHelper and OfflineManager hooks
 * with the NewsKit-qualified versions, so requests made through those hooks get NewsKit objects.
 * The remaining methods are new hooks for parsers, repositories, managers, data services, file
 * handling and download work.
 */
package com.sylavel.newskit.di.app;
import com.google.gson.GsonBuilder;
import com.news.screens.di.app.ScreenKitDynamicProvider;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.sylavel.newskit.data.NKPermissionsManager;
import com.sylavel.newskit.data.NKReelLocationManager;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser;
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser;
import com.sylavel.newskit.data.repository.parse.parsers.EditionParser;
import com.sylavel.newskit.data.repository.parse.parsers.ManifestParser;
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser;
import com.sylavel.newskit.data.repository.parse.parsers.SearchParser;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import com.sylavel.newskit.data.repository.repositories.EditionRepository;
import com.sylavel.newskit.data.repository.repositories.FileRepository;
import com.sylavel.newskit.data.repository.repositories.ManifestRepository;
import com.sylavel.newskit.data.repository.repositories.SearchRepository;
import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider;
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider;
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper;
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;
import com.sylavel.newskit.file.FileManager;
import com.sylavel.newskit.push.PushIntentHandler;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.ui.rating.AppRating;
import javax.inject.Inject;
import javax.inject.Provider;
/**
 * The app-wide dynamic provider of the NewsKit layer. Its fields hold the default bindings
 * (filled by NewsKitDynamicProvider_MembersInjector); each provide method returns the default, and
 * an app overrides a method to hand in its own implementation. NewsKitDynamicProviderModule asks
 * this object for every NewsKit binding.
 */
public class NewsKitDynamicProvider extends ScreenKitDynamicProvider {

    /**
     * Package-private fields: a subclass outside this package cannot read them and reaches a
     * default through the super call of the matching provide method instead.
     */
    @Inject
    @NewsKit
    Provider<GsonBuilder> nkGsonBuilderProvider;

    /**
     * Holding Providers rather than instances defers construction until a provide method calls
     * get(); each method reads only its own field, so an override that never calls super never
     * builds that default.
     */
    @Inject
    @NewsKit
    Provider<AppParser> nkAppParserProvider;

    @Inject
    @NewsKit
    Provider<Router> nkRouterProvider;

    @Inject
    @NewsKit
    Provider<IntentHelper> nkIntentHelperProvider;

    @Inject
    @NewsKit
    Provider<OfflineManager> nkOfflineManagerProvider;

    @Inject
    @NewsKit
    Provider<ArticleParser> defaultArticleParserProvider;

    @Inject
    @NewsKit
    Provider<ArticleRepository> defaultArticleRepositoryProvider;

    @Inject
    @NewsKit
    Provider<EditionParser> defaultEditionParserProvider;

    @Inject
    @NewsKit
    Provider<EditionRepository> defaultEditionRepositoryProvider;

    @Inject
    @NewsKit
    Provider<ManifestParser> defaultManifestParserProvider;

    @Inject
    @NewsKit
    Provider<ManifestRepository> defaultManifestRepositoryProvider;

    @Inject
    @NewsKit
    Provider<CollectionParser> defaultCollectionParserProvider;

    @Inject
    @NewsKit
    Provider<CollectionRepository> defaultCollectionRepositoryProvider;

    @Inject
    @NewsKit
    Provider<SearchParser> defaultSearchResultParserProvider;

    @Inject
    @NewsKit
    Provider<SearchRepository> defaultSearchRepositoryProvider;

    @Inject
    @NewsKit
    Provider<SavedFileParser> defaultFileParserProvider;

    @Inject
    @NewsKit
    Provider<BookmarkManager> defaultBookmarkManagerProvider;

    @Inject
    @NewsKit
    Provider<RecentlyViewedManager> defaultRecentlyViewedManagerProvider;

    @Inject
    @NewsKit
    Provider<AppRating> defaultAppRatingProvider;

    @Inject
    @NewsKit
    Provider<InterstitialTrigger> defaultInterstitialTriggerProvider;

    @Inject
    @NewsKit
    Provider<NKReelLocationManager> defaultLocationManagerProvider;

    @Inject
    @NewsKit
    Provider<NKPermissionsManager> defaultPermissionsManagerProvider;

    @Inject
    @NewsKit
    Provider<PushIntentHandler> defaultPushIntentHandlerProvider;

    @Inject
    @NewsKit
    Provider<DataService<TickerInfo>> defaultTickerServiceProvider;

    @Inject
    @NewsKit
    Provider<DataService<WeatherInfo>> defaultWeatherServiceProvider;

    @Inject
    @NewsKit
    Provider<FileRepository> defaultMediaFileRepositoryProvider;

    @Inject
    @NewsKit
    Provider<FileManager> defaultFileManagerProvider;

    @Inject
    @NewsKit
    Provider<WorkConstraintsProvider> defaultWorkConstraintsProvider;

    @Inject
    @NewsKit
    Provider<WorkBackOffProvider> defaultWorkBackOffProvider;

    @Inject
    @NewsKit
    Provider<DownloadsScheduler> defaultDownloadsSchedulerProvider;

    @Inject
    @NewsKit
    Provider<DownloadsHelper> defaultDownloadsHelperProvider;

    @Inject
    public NewsKitDynamicProvider() {
    }

    /**
     * Because this overrides the ScreenKit hook, a GsonBuilder requested through it comes from the
     * NewsKit-qualified binding; a subclass overriding it again changes the result for both
     * layers.
     */
    @Override
    protected GsonBuilder providesGsonBuilder() {
        // get() runs on every invocation, so whether callers share one mutable GsonBuilder depends
        // on how the qualified binding is scoped.
        return nkGsonBuilderProvider.get();
    }

    @Override
    protected AppParser providesAppParser() {
        return nkAppParserProvider.get();
    }

    @Override
    protected Router providesRouter() {
        return nkRouterProvider.get();
    }

    @Override
    protected IntentHelper providesIntentHelper() {
        return nkIntentHelperProvider.get();
    }

    @Override
    protected OfflineManager providesOfflineManager() {
        return nkOfflineManagerProvider.get();
    }

    protected ArticleParser provideArticleParser() {
        return defaultArticleParserProvider.get();
    }

    protected ArticleRepository provideArticleRepository() {
        return defaultArticleRepositoryProvider.get();
    }

    protected EditionParser provideEditionParser() {
        return defaultEditionParserProvider.get();
    }

    protected EditionRepository provideEditionRepository() {
        return defaultEditionRepositoryProvider.get();
    }

    protected ManifestParser provideManifestParser() {
        return defaultManifestParserProvider.get();
    }

    protected ManifestRepository provideManifestRepository() {
        return defaultManifestRepositoryProvider.get();
    }

    protected CollectionParser provideCollectionParser() {
        return defaultCollectionParserProvider.get();
    }

    protected CollectionRepository provideCollectionRepository() {
        return defaultCollectionRepositoryProvider.get();
    }

    protected SearchParser provideSearchResultParser() {
        return defaultSearchResultParserProvider.get();
    }

    protected SearchRepository provideSearchRepository() {
        return defaultSearchRepositoryProvider.get();
    }

    protected SavedFileParser provideFileParser() {
        return defaultFileParserProvider.get();
    }

    /**
     * The manager hooks follow the same pattern as the rest: one Provider get() per call, with
     * nothing cached in this class.
     */
    protected BookmarkManager provideBookmarkManager() {
        return defaultBookmarkManagerProvider.get();
    }

    protected RecentlyViewedManager provideRecentlyViewedManager() {
        return defaultRecentlyViewedManagerProvider.get();
    }

    protected AppRating provideAppRating() {
        return defaultAppRatingProvider.get();
    }

    protected InterstitialTrigger provideInterstitialTrigger() {
        return defaultInterstitialTriggerProvider.get();
    }

    protected NKReelLocationManager provideLocationManager() {
        return defaultLocationManagerProvider.get();
    }

    protected NKPermissionsManager providePermissionsManager() {
        return defaultPermissionsManagerProvider.get();
    }

    protected PushIntentHandler providePushIntentHandler() {
        return defaultPushIntentHandlerProvider.get();
    }

    /**
     * The ticker and weather services share the DataService type and differ only in the type
     * argument, so each has its own field and hook; overriding one leaves the other on its
     * default.
     */
    protected DataService<TickerInfo> provideTickerService() {
        return defaultTickerServiceProvider.get();
    }

    protected DataService<WeatherInfo> provideWeatherService() {
        return defaultWeatherServiceProvider.get();
    }

    protected FileRepository provideMediaFileRepository() {
        return defaultMediaFileRepositoryProvider.get();
    }

    protected FileManager provideFileManager() {
        return defaultFileManagerProvider.get();
    }

    protected WorkConstraintsProvider provideWorkConstraintsProviderFactory() {
        return defaultWorkConstraintsProvider.get();
    }

    protected WorkBackOffProvider provideWorkBackOffProviderFactory() {
        return defaultWorkBackOffProvider.get();
    }

    protected DownloadsScheduler provideDownloadsScheduler() {
        return defaultDownloadsSchedulerProvider.get();
    }

    /**
     * This hook uses the providesX spelling of the ScreenKit overrides above rather than provideX
     * like its neighbours, so an override must use that exact name.
     */
    protected DownloadsHelper providesDownloadsHelper() {
        return defaultDownloadsHelperProvider.get();
    }
}
