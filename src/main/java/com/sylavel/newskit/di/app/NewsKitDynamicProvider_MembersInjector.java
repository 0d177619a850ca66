/*
 * Fills the provider fields of a NewsKitDynamicProvider after the object exists, without creating
 * any of the dependencies those providers stand for. The injector takes 67 javax.inject Provider
 * arguments through create or the constructor and keeps them in final fields. injectMembers hands
 * the first 36 to the static helpers of ScreenKitDynamicProvider_MembersInjector and the other 31
 * to the static methods of this class, each of which writes one Provider into the matching field
 * of the instance. No Provider's get is called anywhere in this class, so nothing is built until
 * the instance asks a Provider for a value. One injector can fill any number of instances, and
 * each of them receives the same Provider objects.
 */
package com.sylavel.newskit.di.app;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector;
import com.news.screens.frames.FrameInjector;
import com.news.screens.frames.states.RuntimeFrameStateManager;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.DiskCache;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.Router;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import com.news.screens.ui.theater.fragment.PersistedScreenManager;
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.web.SKWebChromeClient;
import com.news.screens.ui.web.SKWebViewClient;
import com.news.screens.user.UserManager;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.bitmaps.BitmapFileManager;
import com.news.screens.util.bitmaps.BitmapSaver;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.versions.VersionChecker;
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

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for NewsKitDynamicProvider. Its only state is the
 * 67 final Provider references set in the constructor, so the injector's own fields never change
 * after it is built, and repeated injections always use the same providers.
 */
public final class NewsKitDynamicProvider_MembersInjector implements MembersInjector<NewsKitDynamicProvider> {
  /**
   * This is the first of 36 fields whose providers go through
   * ScreenKitDynamicProvider_MembersInjector, down to defaultPersistedScreenPositionerProvider.
   * Fields, constructor parameters, create parameters and injectMembers calls all follow one
   * order, so a missing or shifted entry shows up by comparing the lists side by side.
   */
  private final Provider<ConfigProvider> configProvider;

  /**
   * This field has the same type as nkAppParserProvider further down. The two are told apart only
   * by their position among the constructor arguments, so swapping them at a call site still
   * compiles and puts each parser provider into the other's slot.
   */
  private final Provider<AppParser> defaultAppParserProvider;

  /**
   * Shares the Provider<Router> type with nkRouterProvider. They are the third and thirty-ninth
   * constructor arguments, and only that position decides which field each one lands in.
   */
  private final Provider<Router> defaultRouterProvider;

  /**
   * The other Provider<IntentHelper> is nkIntentHelperProvider, at argument position 40 against
   * position 4 here. Type checking cannot catch the two being exchanged.
   */
  private final Provider<IntentHelper> defaultIntentHelperProvider;

  private final Provider<AppRepository> defaultAppRepositoryProvider;

  private final Provider<TheaterParser> defaultTheaterParserProvider;

  private final Provider<TheaterRepository> defaultTheaterRepositoryProvider;

  /**
   * Paired by type with nkOfflineManagerProvider, at argument positions 8 and 41. This field is
   * passed to the ScreenKit helper, while the nk field is written by
   * injectNkOfflineManagerProvider.
   */
  private final Provider<OfflineManager> defaultOfflineManagerProvider;

  private final Provider<ImageLoader> defaultImageLoaderProvider;

  private final Provider<FrameInjector> defaultFrameInjectorProvider;

  private final Provider<AnalyticsManager> defaultAnalyticsManagerProvider;

  private final Provider<PaywallManager> defaultPaywallManagerProvider;

  private final Provider<FollowManager> defaultFollowManagerProvider;

  private final Provider<RecyclerViewStrategy> defaultRecyclerViewStrategyProvider;

  /**
   * Uses the nested RecyclerView.RecycledViewPool type from androidx, which is the only reason
   * RecyclerView is imported. The field holds a Provider of a pool, not a pool, so how many pools
   * exist depends on what that Provider returns from each get.
   */
  private final Provider<RecyclerView.RecycledViewPool> defaultRecycledViewPoolProvider;

  private final Provider<UserManager> defaultUserManagerProvider;

  private final Provider<SKWebViewClient> defaultWebViewClientProvider;

  private final Provider<SKWebChromeClient> defaultWebChromeClientProvider;

  private final Provider<TypefaceCache> defaultTypefaceCacheProvider;

  private final Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider;

  private final Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProvider;

  private final Provider<UiModeHelper> defaultUiModeHelperProvider;

  private final Provider<ColorStyleHelper> defaultColorStyleHelperProvider;

  private final Provider<TextStyleHelper> defaultTextStyleHelperProvider;

  private final Provider<VersionChecker> defaultVersionCheckerProvider;

  private final Provider<DiskCache> defaultDiskCacheProvider;

  /**
   * The name ends in Provider and so does the type's own name, DomainKeyProvider. This field is
   * still a javax.inject Provider wrapping a DomainKeyProvider, so a consumer needs one get before
   * it has a DomainKeyProvider.
   */
  private final Provider<DomainKeyProvider> defaultDomainKeyProvider;

  /**
   * Like the field above, this is a Provider wrapping a StorageProvider, so there are two levels
   * of providing. Only the outer javax.inject Provider is handled in this class.
   */
  private final Provider<StorageProvider> defaultStorageProvider;

  private final Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider;

  private final Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider;

  private final Provider<BitmapFileManager> defaultBitmapFileManagerProvider;

  private final Provider<BitmapSaver> defaultBitmapSaverProvider;

  /**
   * One of two Provider<GsonBuilder> fields. This one is the thirty-third argument and goes to the
   * ScreenKit helper. nkGsonBuilderProvider is the thirty-seventh and goes to
   * injectNkGsonBuilderProvider. Nothing in this class merges or compares them.
   */
  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<BarStyleApplier> defaultBarStyleApplierProvider;

  private final Provider<PersistedScreenManager> defaultPersistedScreenManagerProvider;

  private final Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider;

  /**
   * This is the first of 31 fields that this class injects through its own static methods. Each
   * one is copied into a field of the same name on NewsKitDynamicProvider, as the assignments in
   * the inject methods below show.
   */
  private final Provider<GsonBuilder> nkGsonBuilderProvider;

  private final Provider<AppParser> nkAppParserProvider;

  private final Provider<Router> nkRouterProvider;

  private final Provider<IntentHelper> nkIntentHelperProvider;

  private final Provider<OfflineManager> nkOfflineManagerProvider;

  /**
   * From here the parser and repository providers come in pairs, parser first, for articles,
   * editions, manifests, collections and search. The one exception is the saved-file parser, which
   * has no repository next to it.
   */
  private final Provider<ArticleParser> defaultArticleParserProvider;

  private final Provider<ArticleRepository> defaultArticleRepositoryProvider;

  private final Provider<EditionParser> defaultEditionParserProvider;

  private final Provider<EditionRepository> defaultEditionRepositoryProvider;

  private final Provider<ManifestParser> defaultManifestParserProvider;

  private final Provider<ManifestRepository> defaultManifestRepositoryProvider;

  private final Provider<CollectionParser> defaultCollectionParserProvider;

  private final Provider<CollectionRepository> defaultCollectionRepositoryProvider;

  /**
   * The field name says SearchResultParser, but the type is SearchParser. The same field name
   * appears in the target field and in the signature string of
   * injectDefaultSearchResultParserProvider, so the name, not the type, ties them together.
   */
  private final Provider<SearchParser> defaultSearchResultParserProvider;

  private final Provider<SearchRepository> defaultSearchRepositoryProvider;

  /**
   * Typed SavedFileParser, although the name says only FileParser. It pairs with no repository
   * field. FileRepository appears later under the name defaultMediaFileRepositoryProvider.
   */
  private final Provider<SavedFileParser> defaultFileParserProvider;

  private final Provider<BookmarkManager> defaultBookmarkManagerProvider;

  private final Provider<RecentlyViewedManager> defaultRecentlyViewedManagerProvider;

  private final Provider<AppRating> defaultAppRatingProvider;

  private final Provider<InterstitialTrigger> defaultInterstitialTriggerProvider;

  /**
   * The name says LocationManager, but the type is NKReelLocationManager. Any code that fills this
   * field must supply a Provider of exactly that type, because Provider<T> is not covariant in
   * Java.
   */
  private final Provider<NKReelLocationManager> defaultLocationManagerProvider;

  private final Provider<NKPermissionsManager> defaultPermissionsManagerProvider;

  private final Provider<PushIntentHandler> defaultPushIntentHandlerProvider;

  /**
   * DataService is generic. This field and the weather field below differ only in the type
   * argument. The compiler checks TickerInfo and WeatherInfo at every assignment, so passing one
   * for the other is rejected at compile time, even though both are plain Provider references at
   * run time.
   */
  private final Provider<DataService<TickerInfo>> defaultTickerServiceProvider;

  private final Provider<DataService<WeatherInfo>> defaultWeatherServiceProvider;

  /**
   * Typed FileRepository, with "Media" only in the name. It is the single FileRepository provider
   * in this injector, so no type clash with another field is possible here.
   */
  private final Provider<FileRepository> defaultMediaFileRepositoryProvider;

  private final Provider<FileManager> defaultFileManagerProvider;

  /**
   * This is the first of four download-related providers, covering constraints, back-off,
   * scheduler and helper. They are the last four constructor arguments and the last four writes in
   * injectMembers.
   */
  private final Provider<WorkConstraintsProvider> defaultWorkConstraintsProvider;

  private final Provider<WorkBackOffProvider> defaultWorkBackOffProvider;

  private final Provider<DownloadsScheduler> defaultDownloadsSchedulerProvider;

  private final Provider<DownloadsHelper> defaultDownloadsHelperProvider;

  /**
   * Copies each argument into the field of the same name and does nothing else. There are no null
   * checks, so a null Provider is kept as is and only passed on when injectMembers runs. Arguments
   * of the same Provider type, such as the GsonBuilder ones at positions 33 and 37, are bound only
   * by position.
   */
  public NewsKitDynamicProvider_MembersInjector(
      Provider<ConfigProvider> configProvider,
      Provider<AppParser> defaultAppParserProvider,
      Provider<Router> defaultRouterProvider,
      Provider<IntentHelper> defaultIntentHelperProvider,
      Provider<AppRepository> defaultAppRepositoryProvider,
      Provider<TheaterParser> defaultTheaterParserProvider,
      Provider<TheaterRepository> defaultTheaterRepositoryProvider,
      Provider<OfflineManager> defaultOfflineManagerProvider,
      Provider<ImageLoader> defaultImageLoaderProvider,
      Provider<FrameInjector> defaultFrameInjectorProvider,
      Provider<AnalyticsManager> defaultAnalyticsManagerProvider,
      Provider<PaywallManager> defaultPaywallManagerProvider,
      Provider<FollowManager> defaultFollowManagerProvider,
      Provider<RecyclerViewStrategy> defaultRecyclerViewStrategyProvider,
      Provider<RecyclerView.RecycledViewPool> defaultRecycledViewPoolProvider,
      Provider<UserManager> defaultUserManagerProvider,
      Provider<SKWebViewClient> defaultWebViewClientProvider,
      Provider<SKWebChromeClient> defaultWebChromeClientProvider,
      Provider<TypefaceCache> defaultTypefaceCacheProvider,
      Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider,
      Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProvider,
      Provider<UiModeHelper> defaultUiModeHelperProvider,
      Provider<ColorStyleHelper> defaultColorStyleHelperProvider,
      Provider<TextStyleHelper> defaultTextStyleHelperProvider,
      Provider<VersionChecker> defaultVersionCheckerProvider,
      Provider<DiskCache> defaultDiskCacheProvider,
      Provider<DomainKeyProvider> defaultDomainKeyProvider,
      Provider<StorageProvider> defaultStorageProvider,
      Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider,
      Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider,
      Provider<BitmapFileManager> defaultBitmapFileManagerProvider,
      Provider<BitmapSaver> defaultBitmapSaverProvider,
      Provider<GsonBuilder> gsonBuilderProvider,
      Provider<BarStyleApplier> defaultBarStyleApplierProvider,
      Provider<PersistedScreenManager> defaultPersistedScreenManagerProvider,
      Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider,
      Provider<GsonBuilder> nkGsonBuilderProvider,
      Provider<AppParser> nkAppParserProvider,
      Provider<Router> nkRouterProvider,
      Provider<IntentHelper> nkIntentHelperProvider,
      Provider<OfflineManager> nkOfflineManagerProvider,
      Provider<ArticleParser> defaultArticleParserProvider,
      Provider<ArticleRepository> defaultArticleRepositoryProvider,
      Provider<EditionParser> defaultEditionParserProvider,
      Provider<EditionRepository> defaultEditionRepositoryProvider,
      Provider<ManifestParser> defaultManifestParserProvider,
      Provider<ManifestRepository> defaultManifestRepositoryProvider,
      Provider<CollectionParser> defaultCollectionParserProvider,
      Provider<CollectionRepository> defaultCollectionRepositoryProvider,
      Provider<SearchParser> defaultSearchResultParserProvider,
      Provider<SearchRepository> defaultSearchRepositoryProvider,
      Provider<SavedFileParser> defaultFileParserProvider,
      Provider<BookmarkManager> defaultBookmarkManagerProvider,
      Provider<RecentlyViewedManager> defaultRecentlyViewedManagerProvider,
      Provider<AppRating> defaultAppRatingProvider,
      Provider<InterstitialTrigger> defaultInterstitialTriggerProvider,
      Provider<NKReelLocationManager> defaultLocationManagerProvider,
      Provider<NKPermissionsManager> defaultPermissionsManagerProvider,
      Provider<PushIntentHandler> defaultPushIntentHandlerProvider,
      Provider<DataService<TickerInfo>> defaultTickerServiceProvider,
      Provider<DataService<WeatherInfo>> defaultWeatherServiceProvider,
      Provider<FileRepository> defaultMediaFileRepositoryProvider,
      Provider<FileManager> defaultFileManagerProvider,
      Provider<WorkConstraintsProvider> defaultWorkConstraintsProvider,
      Provider<WorkBackOffProvider> defaultWorkBackOffProvider,
      Provider<DownloadsScheduler> defaultDownloadsSchedulerProvider,
      Provider<DownloadsHelper> defaultDownloadsHelperProvider) {
    // Every field is final, so Java requires each one to be assigned exactly once in this
    // constructor. Leaving out any of these 67 lines or repeating one stops the class from
    // compiling.
    this.configProvider = configProvider;
    this.defaultAppParserProvider = defaultAppParserProvider;
    this.defaultRouterProvider = defaultRouterProvider;
    this.defaultIntentHelperProvider = defaultIntentHelperProvider;
    this.defaultAppRepositoryProvider = defaultAppRepositoryProvider;
    this.defaultTheaterParserProvider = defaultTheaterParserProvider;
    this.defaultTheaterRepositoryProvider = defaultTheaterRepositoryProvider;
    this.defaultOfflineManagerProvider = defaultOfflineManagerProvider;
    this.defaultImageLoaderProvider = defaultImageLoaderProvider;
    this.defaultFrameInjectorProvider = defaultFrameInjectorProvider;
    this.defaultAnalyticsManagerProvider = defaultAnalyticsManagerProvider;
    this.defaultPaywallManagerProvider = defaultPaywallManagerProvider;
    this.defaultFollowManagerProvider = defaultFollowManagerProvider;
    this.defaultRecyclerViewStrategyProvider = defaultRecyclerViewStrategyProvider;
    this.defaultRecycledViewPoolProvider = defaultRecycledViewPoolProvider;
    this.defaultUserManagerProvider = defaultUserManagerProvider;
    this.defaultWebViewClientProvider = defaultWebViewClientProvider;
    this.defaultWebChromeClientProvider = defaultWebChromeClientProvider;
    this.defaultTypefaceCacheProvider = defaultTypefaceCacheProvider;
    this.defaultTheaterScreensLoadConfigProvider = defaultTheaterScreensLoadConfigProvider;
    this.defaultRuntimeFrameStateManagerProvider = defaultRuntimeFrameStateManagerProvider;
    this.defaultUiModeHelperProvider = defaultUiModeHelperProvider;
    this.defaultColorStyleHelperProvider = defaultColorStyleHelperProvider;
    this.defaultTextStyleHelperProvider = defaultTextStyleHelperProvider;
    this.defaultVersionCheckerProvider = defaultVersionCheckerProvider;
    this.defaultDiskCacheProvider = defaultDiskCacheProvider;
    this.defaultDomainKeyProvider = defaultDomainKeyProvider;
    this.defaultStorageProvider = defaultStorageProvider;
    this.defaultRequestParamsBuilderProvider = defaultRequestParamsBuilderProvider;
    this.defaultTheaterErrorHandlerProvider = defaultTheaterErrorHandlerProvider;
    this.defaultBitmapFileManagerProvider = defaultBitmapFileManagerProvider;
    this.defaultBitmapSaverProvider = defaultBitmapSaverProvider;
    // Here the thirty-third argument goes into the ScreenKit-side GsonBuilder field. Four lines
    // below, the thirty-seventh argument goes into the nk one.
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.defaultBarStyleApplierProvider = defaultBarStyleApplierProvider;
    this.defaultPersistedScreenManagerProvider = defaultPersistedScreenManagerProvider;
    this.defaultPersistedScreenPositionerProvider = defaultPersistedScreenPositionerProvider;
    // This is the first assignment of the NewsKit-side block. Its 31 fields follow in the same
    // order as their inject methods further down the class.
    this.nkGsonBuilderProvider = nkGsonBuilderProvider;
    this.nkAppParserProvider = nkAppParserProvider;
    this.nkRouterProvider = nkRouterProvider;
    this.nkIntentHelperProvider = nkIntentHelperProvider;
    this.nkOfflineManagerProvider = nkOfflineManagerProvider;
    this.defaultArticleParserProvider = defaultArticleParserProvider;
    this.defaultArticleRepositoryProvider = defaultArticleRepositoryProvider;
    this.defaultEditionParserProvider = defaultEditionParserProvider;
    this.defaultEditionRepositoryProvider = defaultEditionRepositoryProvider;
    this.defaultManifestParserProvider = defaultManifestParserProvider;
    this.defaultManifestRepositoryProvider = defaultManifestRepositoryProvider;
    this.defaultCollectionParserProvider = defaultCollectionParserProvider;
    this.defaultCollectionRepositoryProvider = defaultCollectionRepositoryProvider;
    this.defaultSearchResultParserProvider = defaultSearchResultParserProvider;
    this.defaultSearchRepositoryProvider = defaultSearchRepositoryProvider;
    this.defaultFileParserProvider = defaultFileParserProvider;
    this.defaultBookmarkManagerProvider = defaultBookmarkManagerProvider;
    this.defaultRecentlyViewedManagerProvider = defaultRecentlyViewedManagerProvider;
    this.defaultAppRatingProvider = defaultAppRatingProvider;
    this.defaultInterstitialTriggerProvider = defaultInterstitialTriggerProvider;
    this.defaultLocationManagerProvider = defaultLocationManagerProvider;
    this.defaultPermissionsManagerProvider = defaultPermissionsManagerProvider;
    this.defaultPushIntentHandlerProvider = defaultPushIntentHandlerProvider;
    this.defaultTickerServiceProvider = defaultTickerServiceProvider;
    this.defaultWeatherServiceProvider = defaultWeatherServiceProvider;
    this.defaultMediaFileRepositoryProvider = defaultMediaFileRepositoryProvider;
    this.defaultFileManagerProvider = defaultFileManagerProvider;
    this.defaultWorkConstraintsProvider = defaultWorkConstraintsProvider;
    this.defaultWorkBackOffProvider = defaultWorkBackOffProvider;
    this.defaultDownloadsSchedulerProvider = defaultDownloadsSchedulerProvider;
    this.defaultDownloadsHelperProvider = defaultDownloadsHelperProvider;
  }

  /**
   * Static factory that takes the same 67 parameters, in the same order, as the constructor and
   * forwards them unchanged. It returns the MembersInjector interface type, so callers only see
   * injectMembers. Each call builds a new injector, and nothing is cached between calls.
   */
  public static MembersInjector<NewsKitDynamicProvider> create(
      Provider<ConfigProvider> configProvider,
      Provider<AppParser> defaultAppParserProvider,
      Provider<Router> defaultRouterProvider,
      Provider<IntentHelper> defaultIntentHelperProvider,
      Provider<AppRepository> defaultAppRepositoryProvider,
      Provider<TheaterParser> defaultTheaterParserProvider,
      Provider<TheaterRepository> defaultTheaterRepositoryProvider,
      Provider<OfflineManager> defaultOfflineManagerProvider,
      Provider<ImageLoader> defaultImageLoaderProvider,
      Provider<FrameInjector> defaultFrameInjectorProvider,
      Provider<AnalyticsManager> defaultAnalyticsManagerProvider,
      Provider<PaywallManager> defaultPaywallManagerProvider,
      Provider<FollowManager> defaultFollowManagerProvider,
      Provider<RecyclerViewStrategy> defaultRecyclerViewStrategyProvider,
      Provider<RecyclerView.RecycledViewPool> defaultRecycledViewPoolProvider,
      Provider<UserManager> defaultUserManagerProvider,
      Provider<SKWebViewClient> defaultWebViewClientProvider,
      Provider<SKWebChromeClient> defaultWebChromeClientProvider,
      Provider<TypefaceCache> defaultTypefaceCacheProvider,
      Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider,
      Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProvider,
      Provider<UiModeHelper> defaultUiModeHelperProvider,
      Provider<ColorStyleHelper> defaultColorStyleHelperProvider,
      Provider<TextStyleHelper> defaultTextStyleHelperProvider,
      Provider<VersionChecker> defaultVersionCheckerProvider,
      Provider<DiskCache> defaultDiskCacheProvider,
      Provider<DomainKeyProvider> defaultDomainKeyProvider,
      Provider<StorageProvider> defaultStorageProvider,
      Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider,
      Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider,
      Provider<BitmapFileManager> defaultBitmapFileManagerProvider,
      Provider<BitmapSaver> defaultBitmapSaverProvider,
      Provider<GsonBuilder> gsonBuilderProvider,
      Provider<BarStyleApplier> defaultBarStyleApplierProvider,
      Provider<PersistedScreenManager> defaultPersistedScreenManagerProvider,
      Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider,
      Provider<GsonBuilder> nkGsonBuilderProvider,
      Provider<AppParser> nkAppParserProvider,
      Provider<Router> nkRouterProvider,
      Provider<IntentHelper> nkIntentHelperProvider,
      Provider<OfflineManager> nkOfflineManagerProvider,
      Provider<ArticleParser> defaultArticleParserProvider,
      Provider<ArticleRepository> defaultArticleRepositoryProvider,
      Provider<EditionParser> defaultEditionParserProvider,
      Provider<EditionRepository> defaultEditionRepositoryProvider,
      Provider<ManifestParser> defaultManifestParserProvider,
      Provider<ManifestRepository> defaultManifestRepositoryProvider,
      Provider<CollectionParser> defaultCollectionParserProvider,
      Provider<CollectionRepository> defaultCollectionRepositoryProvider,
      Provider<SearchParser> defaultSearchResultParserProvider,
      Provider<SearchRepository> defaultSearchRepositoryProvider,
      Provider<SavedFileParser> defaultFileParserProvider,
      Provider<BookmarkManager> defaultBookmarkManagerProvider,
      Provider<RecentlyViewedManager> defaultRecentlyViewedManagerProvider,
      Provider<AppRating> defaultAppRatingProvider,
      Provider<InterstitialTrigger> defaultInterstitialTriggerProvider,
      Provider<NKReelLocationManager> defaultLocationManagerProvider,
      Provider<NKPermissionsManager> defaultPermissionsManagerProvider,
      Provider<PushIntentHandler> defaultPushIntentHandlerProvider,
      Provider<DataService<TickerInfo>> defaultTickerServiceProvider,
      Provider<DataService<WeatherInfo>> defaultWeatherServiceProvider,
      Provider<FileRepository> defaultMediaFileRepositoryProvider,
      Provider<FileManager> defaultFileManagerProvider,
      Provider<WorkConstraintsProvider> defaultWorkConstraintsProvider,
      Provider<WorkBackOffProvider> defaultWorkBackOffProvider,
      Provider<DownloadsScheduler> defaultDownloadsSchedulerProvider,
      Provider<DownloadsHelper> defaultDownloadsHelperProvider) {
    // The order here must match the constructor's. For example, passing nkRouterProvider third and
    // defaultRouterProvider thirty-ninth would still compile, since both are Provider<Router>, but
    // each Router provider would end up in the other's field.
    return new NewsKitDynamicProvider_MembersInjector(configProvider, defaultAppParserProvider, defaultRouterProvider, defaultIntentHelperProvider, defaultAppRepositoryProvider, defaultTheaterParserProvider, defaultTheaterRepositoryProvider, defaultOfflineManagerProvider, defaultImageLoaderProvider, defaultFrameInjectorProvider, defaultAnalyticsManagerProvider, defaultPaywallManagerProvider, defaultFollowManagerProvider, defaultRecyclerViewStrategyProvider, defaultRecycledViewPoolProvider, defaultUserManagerProvider, defaultWebViewClientProvider, defaultWebChromeClientProvider, defaultTypefaceCacheProvider, defaultTheaterScreensLoadConfigProvider, defaultRuntimeFrameStateManagerProvider, defaultUiModeHelperProvider, defaultColorStyleHelperProvider, defaultTextStyleHelperProvider, defaultVersionCheckerProvider, defaultDiskCacheProvider, defaultDomainKeyProvider, defaultStorageProvider, defaultRequestParamsBuilderProvider, defaultTheaterErrorHandlerProvider, defaultBitmapFileManagerProvider, defaultBitmapSaverProvider, gsonBuilderProvider, defaultBarStyleApplierProvider, defaultPersistedScreenManagerProvider, defaultPersistedScreenPositionerProvider, nkGsonBuilderProvider, nkAppParserProvider, nkRouterProvider, nkIntentHelperProvider, nkOfflineManagerProvider, defaultArticleParserProvider, defaultArticleRepositoryProvider, defaultEditionParserProvider, defaultEditionRepositoryProvider, defaultManifestParserProvider, defaultManifestRepositoryProvider, defaultCollectionParserProvider, defaultCollectionRepositoryProvider, defaultSearchResultParserProvider, defaultSearchRepositoryProvider, defaultFileParserProvider, defaultBookmarkManagerProvider, defaultRecentlyViewedManagerProvider, defaultAppRatingProvider, defaultInterstitialTriggerProvider, defaultLocationManagerProvider, defaultPermissionsManagerProvider, defaultPushIntentHandlerProvider, defaultTickerServiceProvider, defaultWeatherServiceProvider, defaultMediaFileRepositoryProvider, defaultFileManagerProvider, defaultWorkConstraintsProvider, defaultWorkBackOffProvider, defaultDownloadsSchedulerProvider, defaultDownloadsHelperProvider);
  }

  /**
   * Passes all 67 providers to the instance. The 36 handled by
   * ScreenKitDynamicProvider_MembersInjector go first, then the 31 written by this class's own
   * static methods. The instance must not be null, because the local methods dereference it to
   * assign fields. Calling this again on the same instance rewrites the 31 local fields with the
   * same Provider objects, leaving them unchanged.
   */
  @Override
  public void injectMembers(NewsKitDynamicProvider instance) {
    // These helpers are called with a NewsKitDynamicProvider as their first argument, so that
    // instance must be assignable to the type their first parameter declares. What each helper
    // does with its provider is decided by ScreenKitDynamicProvider_MembersInjector.
    ScreenKitDynamicProvider_MembersInjector.injectConfigProvider(instance, configProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultAppParserProvider(instance, defaultAppParserProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRouterProvider(instance, defaultRouterProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultIntentHelperProvider(instance, defaultIntentHelperProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultAppRepositoryProvider(instance, defaultAppRepositoryProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterParserProvider(instance, defaultTheaterParserProvider);
    // This helper's name, injectDefaultTheaterRepository, lacks the Provider suffix its neighbours
    // carry. It still receives a Provider<TheaterRepository>, not a repository.
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterRepository(instance, defaultTheaterRepositoryProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultOfflineManagerProvider(instance, defaultOfflineManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultImageLoaderProvider(instance, defaultImageLoaderProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultFrameInjectorProvider(instance, defaultFrameInjectorProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultAnalyticsManagerProvider(instance, defaultAnalyticsManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultPaywallManagerProvider(instance, defaultPaywallManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultFollowManagerProvider(instance, defaultFollowManagerProvider);
    // The recycler view strategy and the recycled view pool are two separate providers with
    // separate helpers. They are adjacent arguments at positions 14 and 15 of the constructor.
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRecyclerViewStrategyProvider(instance, defaultRecyclerViewStrategyProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRecycledViewPoolProvider(instance, defaultRecycledViewPoolProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultUserManagerProvider(instance, defaultUserManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultWebViewClientProvider(instance, defaultWebViewClientProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultWebChromeClientProvider(instance, defaultWebChromeClientProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTypefaceCacheProvider(instance, defaultTypefaceCacheProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterScreensLoadConfigProvider(instance, defaultTheaterScreensLoadConfigProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRuntimeFrameStateManagerProvider(instance, defaultRuntimeFrameStateManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultUiModeHelperProvider(instance, defaultUiModeHelperProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultColorStyleHelperProvider(instance, defaultColorStyleHelperProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTextStyleHelperProvider(instance, defaultTextStyleHelperProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultVersionCheckerProvider(instance, defaultVersionCheckerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultDiskCacheProvider(instance, defaultDiskCacheProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultDomainKeyProvider(instance, defaultDomainKeyProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultStorageProvider(instance, defaultStorageProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRequestParamsBuilderProvider(instance, defaultRequestParamsBuilderProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterErrorHandlerProvider(instance, defaultTheaterErrorHandlerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultBitmapFileManagerProvider(instance, defaultBitmapFileManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultBitmapSaverProvider(instance, defaultBitmapSaverProvider);
    // gsonBuilderProvider goes to the ScreenKit helper, while nkGsonBuilderProvider, of the same
    // type, goes to injectNkGsonBuilderProvider in the next block. The instance therefore ends up
    // with two independent GsonBuilder sources.
    ScreenKitDynamicProvider_MembersInjector.injectGsonBuilderProvider(instance, gsonBuilderProvider);
    // injectDefaultBarStyleApplier and the next helper, injectDefaultPersistedScreenManager, are
    // named without the Provider suffix. Both still receive Provider objects, like every other
    // call in this method.
    ScreenKitDynamicProvider_MembersInjector.injectDefaultBarStyleApplier(instance, defaultBarStyleApplierProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultPersistedScreenManager(instance, defaultPersistedScreenManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultPersistedScreenPositionerProvider(instance, defaultPersistedScreenPositionerProvider);
    // From here each call targets a static method of this class that assigns one field of
    // NewsKitDynamicProvider. These 31 writes touch different fields and do not read one another,
    // so their order among themselves does not change the result.
    injectNkGsonBuilderProvider(instance, nkGsonBuilderProvider);
    injectNkAppParserProvider(instance, nkAppParserProvider);
    injectNkRouterProvider(instance, nkRouterProvider);
    injectNkIntentHelperProvider(instance, nkIntentHelperProvider);
    injectNkOfflineManagerProvider(instance, nkOfflineManagerProvider);
    // The article, edition, manifest, collection and search pairs are written parser first, then
    // repository. This keeps the call order the same as the field and parameter order.
    injectDefaultArticleParserProvider(instance, defaultArticleParserProvider);
    injectDefaultArticleRepositoryProvider(instance, defaultArticleRepositoryProvider);
    injectDefaultEditionParserProvider(instance, defaultEditionParserProvider);
    injectDefaultEditionRepositoryProvider(instance, defaultEditionRepositoryProvider);
    injectDefaultManifestParserProvider(instance, defaultManifestParserProvider);
    injectDefaultManifestRepositoryProvider(instance, defaultManifestRepositoryProvider);
    injectDefaultCollectionParserProvider(instance, defaultCollectionParserProvider);
    injectDefaultCollectionRepositoryProvider(instance, defaultCollectionRepositoryProvider);
    injectDefaultSearchResultParserProvider(instance, defaultSearchResultParserProvider);
    injectDefaultSearchRepositoryProvider(instance, defaultSearchRepositoryProvider);
    injectDefaultFileParserProvider(instance, defaultFileParserProvider);
    injectDefaultBookmarkManagerProvider(instance, defaultBookmarkManagerProvider);
    injectDefaultRecentlyViewedManagerProvider(instance, defaultRecentlyViewedManagerProvider);
    injectDefaultAppRatingProvider(instance, defaultAppRatingProvider);
    injectDefaultInterstitialTriggerProvider(instance, defaultInterstitialTriggerProvider);
    injectDefaultLocationManagerProvider(instance, defaultLocationManagerProvider);
    injectDefaultPermissionsManagerProvider(instance, defaultPermissionsManagerProvider);
    injectDefaultPushIntentHandlerProvider(instance, defaultPushIntentHandlerProvider);
    // The ticker and weather providers share the DataService type and differ only in its type
    // argument, which the compiler checks at each of these two calls.
    injectDefaultTickerServiceProvider(instance, defaultTickerServiceProvider);
    injectDefaultWeatherServiceProvider(instance, defaultWeatherServiceProvider);
    injectDefaultMediaFileRepositoryProvider(instance, defaultMediaFileRepositoryProvider);
    injectDefaultFileManagerProvider(instance, defaultFileManagerProvider);
    // The four download providers are written last. After this point, injectMembers has no more
    // work than the final two assignments.
    injectDefaultWorkConstraintsProvider(instance, defaultWorkConstraintsProvider);
    injectDefaultWorkBackOffProvider(instance, defaultWorkBackOffProvider);
    injectDefaultDownloadsSchedulerProvider(instance, defaultDownloadsSchedulerProvider);
    // This is the last of the 67 writes. When the method returns, every provider given to the
    // constructor has been passed on exactly once for this instance.
    injectDefaultDownloadsHelperProvider(instance, defaultDownloadsHelperProvider);
  }

  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.nkGsonBuilderProvider")
  @NewsKit
  public static void injectNkGsonBuilderProvider(NewsKitDynamicProvider instance,
      Provider<GsonBuilder> nkGsonBuilderProvider) {
    // This direct field write compiles only because the field on NewsKitDynamicProvider is not
    // private and this class is in the same package. The Provider is stored and never called.
    instance.nkGsonBuilderProvider = nkGsonBuilderProvider;
  }

  /**
   * Fills the AppParser field kept apart from the default one handled on the ScreenKit side. The
   * two arrive as separate constructor arguments of the same type, and only this method writes the
   * nk one.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.nkAppParserProvider")
  @NewsKit
  public static void injectNkAppParserProvider(NewsKitDynamicProvider instance,
      Provider<AppParser> nkAppParserProvider) {
    instance.nkAppParserProvider = nkAppParserProvider;
  }

  /**
   * Writes the nk Router provider. A null argument is stored unchanged, since there is no check
   * before the assignment.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.nkRouterProvider")
  @NewsKit
  public static void injectNkRouterProvider(NewsKitDynamicProvider instance,
      Provider<Router> nkRouterProvider) {
    instance.nkRouterProvider = nkRouterProvider;
  }

  /**
   * Writes the nk IntentHelper provider. It is the counterpart of the fourth constructor argument,
   * which goes through the ScreenKit helper instead.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.nkIntentHelperProvider")
  @NewsKit
  public static void injectNkIntentHelperProvider(NewsKitDynamicProvider instance,
      Provider<IntentHelper> nkIntentHelperProvider) {
    instance.nkIntentHelperProvider = nkIntentHelperProvider;
  }

  /**
   * Writes the nk OfflineManager provider. This is the last of the five nk-prefixed fields, which
   * all have a same-typed counterpart on the ScreenKit side.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.nkOfflineManagerProvider")
  @NewsKit
  public static void injectNkOfflineManagerProvider(NewsKitDynamicProvider instance,
      Provider<OfflineManager> nkOfflineManagerProvider) {
    instance.nkOfflineManagerProvider = nkOfflineManagerProvider;
  }

  /**
   * Article parser provider, the first of the parser and repository pairs. Like all the methods
   * here, it replaces whatever the field held before.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultArticleParserProvider")
  @NewsKit
  public static void injectDefaultArticleParserProvider(NewsKitDynamicProvider instance,
      Provider<ArticleParser> defaultArticleParserProvider) {
    instance.defaultArticleParserProvider = defaultArticleParserProvider;
  }

  /**
   * Article repository provider, the second half of the article pair. No check links it to the
   * parser provider written just before.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultArticleRepositoryProvider")
  @NewsKit
  public static void injectDefaultArticleRepositoryProvider(NewsKitDynamicProvider instance,
      Provider<ArticleRepository> defaultArticleRepositoryProvider) {
    instance.defaultArticleRepositoryProvider = defaultArticleRepositoryProvider;
  }

  /**
   * Edition parser provider. Its field name and type name line up, so the signature string, field
   * and parameter all share the same name.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultEditionParserProvider")
  @NewsKit
  public static void injectDefaultEditionParserProvider(NewsKitDynamicProvider instance,
      Provider<EditionParser> defaultEditionParserProvider) {
    instance.defaultEditionParserProvider = defaultEditionParserProvider;
  }

  /**
   * Edition repository provider. It is written straight into the instance, with no wrapping or
   * caching of the Provider.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultEditionRepositoryProvider")
  @NewsKit
  public static void injectDefaultEditionRepositoryProvider(NewsKitDynamicProvider instance,
      Provider<EditionRepository> defaultEditionRepositoryProvider) {
    instance.defaultEditionRepositoryProvider = defaultEditionRepositoryProvider;
  }

  /**
   * Manifest parser provider. It follows the same pattern as the other parser setters: one
   * assignment, no return value.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultManifestParserProvider")
  @NewsKit
  public static void injectDefaultManifestParserProvider(NewsKitDynamicProvider instance,
      Provider<ManifestParser> defaultManifestParserProvider) {
    instance.defaultManifestParserProvider = defaultManifestParserProvider;
  }

  /**
   * Manifest repository provider. It closes the manifest pair, which is the third pair in the
   * parser and repository sequence.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultManifestRepositoryProvider")
  @NewsKit
  public static void injectDefaultManifestRepositoryProvider(NewsKitDynamicProvider instance,
      Provider<ManifestRepository> defaultManifestRepositoryProvider) {
    instance.defaultManifestRepositoryProvider = defaultManifestRepositoryProvider;
  }

  /**
   * Collection parser provider. The collection pair is the fourth in the parser and repository
   * sequence.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultCollectionParserProvider")
  @NewsKit
  public static void injectDefaultCollectionParserProvider(NewsKitDynamicProvider instance,
      Provider<CollectionParser> defaultCollectionParserProvider) {
    instance.defaultCollectionParserProvider = defaultCollectionParserProvider;
  }

  /**
   * Collection repository provider. It is stored as given, so the same Provider object is shared
   * by every instance this injector fills.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultCollectionRepositoryProvider")
  @NewsKit
  public static void injectDefaultCollectionRepositoryProvider(NewsKitDynamicProvider instance,
      Provider<CollectionRepository> defaultCollectionRepositoryProvider) {
    instance.defaultCollectionRepositoryProvider = defaultCollectionRepositoryProvider;
  }

  /**
   * The parameter type is SearchParser, but the method, field and signature string all say
   * SearchResultParser. When renaming, change the field name and the string together, whatever the
   * type is called.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultSearchResultParserProvider")
  @NewsKit
  public static void injectDefaultSearchResultParserProvider(NewsKitDynamicProvider instance,
      Provider<SearchParser> defaultSearchResultParserProvider) {
    instance.defaultSearchResultParserProvider = defaultSearchResultParserProvider;
  }

  /**
   * Search repository provider. It ends the last parser and repository pair.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultSearchRepositoryProvider")
  @NewsKit
  public static void injectDefaultSearchRepositoryProvider(NewsKitDynamicProvider instance,
      Provider<SearchRepository> defaultSearchRepositoryProvider) {
    instance.defaultSearchRepositoryProvider = defaultSearchRepositoryProvider;
  }

  /**
   * The type is SavedFileParser, while the names say only FileParser. Unlike the parsers above, it
   * has no repository written right after it.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultFileParserProvider")
  @NewsKit
  public static void injectDefaultFileParserProvider(NewsKitDynamicProvider instance,
      Provider<SavedFileParser> defaultFileParserProvider) {
    instance.defaultFileParserProvider = defaultFileParserProvider;
  }

  /**
   * Bookmark manager provider. It opens a run of single-provider fields that have no pairing with
   * another field.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultBookmarkManagerProvider")
  @NewsKit
  public static void injectDefaultBookmarkManagerProvider(NewsKitDynamicProvider instance,
      Provider<BookmarkManager> defaultBookmarkManagerProvider) {
    instance.defaultBookmarkManagerProvider = defaultBookmarkManagerProvider;
  }

  /**
   * Recently viewed manager provider. It is assigned once, with no check on the value.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultRecentlyViewedManagerProvider")
  @NewsKit
  public static void injectDefaultRecentlyViewedManagerProvider(NewsKitDynamicProvider instance,
      Provider<RecentlyViewedManager> defaultRecentlyViewedManagerProvider) {
    instance.defaultRecentlyViewedManagerProvider = defaultRecentlyViewedManagerProvider;
  }

  /**
   * App rating provider. It writes the field of the same name on the instance and nothing else.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultAppRatingProvider")
  @NewsKit
  public static void injectDefaultAppRatingProvider(NewsKitDynamicProvider instance,
      Provider<AppRating> defaultAppRatingProvider) {
    instance.defaultAppRatingProvider = defaultAppRatingProvider;
  }

  /**
   * Interstitial trigger provider. It follows the same one-line pattern as its neighbours.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultInterstitialTriggerProvider")
  @NewsKit
  public static void injectDefaultInterstitialTriggerProvider(NewsKitDynamicProvider instance,
      Provider<InterstitialTrigger> defaultInterstitialTriggerProvider) {
    instance.defaultInterstitialTriggerProvider = defaultInterstitialTriggerProvider;
  }

  /**
   * The field and parameter are named LocationManager, but the type is NKReelLocationManager. A
   * Provider of any other location type will not compile here, because Provider<T> is invariant.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultLocationManagerProvider")
  @NewsKit
  public static void injectDefaultLocationManagerProvider(NewsKitDynamicProvider instance,
      Provider<NKReelLocationManager> defaultLocationManagerProvider) {
    instance.defaultLocationManagerProvider = defaultLocationManagerProvider;
  }

  /**
   * Permissions manager provider, typed NKPermissionsManager. The name leaves out the NK prefix
   * that the type carries.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultPermissionsManagerProvider")
  @NewsKit
  public static void injectDefaultPermissionsManagerProvider(NewsKitDynamicProvider instance,
      Provider<NKPermissionsManager> defaultPermissionsManagerProvider) {
    instance.defaultPermissionsManagerProvider = defaultPermissionsManagerProvider;
  }

  /**
   * Push intent handler provider. It is stored unresolved, so no handler exists until something
   * calls get on it.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultPushIntentHandlerProvider")
  @NewsKit
  public static void injectDefaultPushIntentHandlerProvider(NewsKitDynamicProvider instance,
      Provider<PushIntentHandler> defaultPushIntentHandlerProvider) {
    instance.defaultPushIntentHandlerProvider = defaultPushIntentHandlerProvider;
  }

  /**
   * Takes Provider<DataService<TickerInfo>>. A Provider<DataService<WeatherInfo>> is rejected at
   * compile time, even though the two are the same class after erasure.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultTickerServiceProvider")
  @NewsKit
  public static void injectDefaultTickerServiceProvider(NewsKitDynamicProvider instance,
      Provider<DataService<TickerInfo>> defaultTickerServiceProvider) {
    instance.defaultTickerServiceProvider = defaultTickerServiceProvider;
  }

  /**
   * The weather counterpart of the ticker setter above. The field types differ only in the type
   * argument of DataService.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultWeatherServiceProvider")
  @NewsKit
  public static void injectDefaultWeatherServiceProvider(NewsKitDynamicProvider instance,
      Provider<DataService<WeatherInfo>> defaultWeatherServiceProvider) {
    instance.defaultWeatherServiceProvider = defaultWeatherServiceProvider;
  }

  /**
   * The type is FileRepository, while the name adds "Media". It is the only FileRepository
   * provider in the injector.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultMediaFileRepositoryProvider")
  @NewsKit
  public static void injectDefaultMediaFileRepositoryProvider(NewsKitDynamicProvider instance,
      Provider<FileRepository> defaultMediaFileRepositoryProvider) {
    instance.defaultMediaFileRepositoryProvider = defaultMediaFileRepositoryProvider;
  }

  /**
   * File manager provider, typed FileManager from the newskit file package. Nothing here relates
   * it to the bitmap file manager on the ScreenKit side.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultFileManagerProvider")
  @NewsKit
  public static void injectDefaultFileManagerProvider(NewsKitDynamicProvider instance,
      Provider<FileManager> defaultFileManagerProvider) {
    instance.defaultFileManagerProvider = defaultFileManagerProvider;
  }

  /**
   * WorkConstraintsProvider is itself named as a provider, so this field is a javax.inject
   * Provider of a WorkConstraintsProvider. Reaching the inner object takes one get.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultWorkConstraintsProvider")
  @NewsKit
  public static void injectDefaultWorkConstraintsProvider(NewsKitDynamicProvider instance,
      Provider<WorkConstraintsProvider> defaultWorkConstraintsProvider) {
    instance.defaultWorkConstraintsProvider = defaultWorkConstraintsProvider;
  }

  /**
   * Like the constraints setter, this stores a javax.inject Provider wrapping a
   * WorkBackOffProvider, and never calls either one.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultWorkBackOffProvider")
  @NewsKit
  public static void injectDefaultWorkBackOffProvider(NewsKitDynamicProvider instance,
      Provider<WorkBackOffProvider> defaultWorkBackOffProvider) {
    instance.defaultWorkBackOffProvider = defaultWorkBackOffProvider;
  }

  /**
   * Downloads scheduler provider, the third of the four download-related fields.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultDownloadsSchedulerProvider")
  @NewsKit
  public static void injectDefaultDownloadsSchedulerProvider(NewsKitDynamicProvider instance,
      Provider<DownloadsScheduler> defaultDownloadsSchedulerProvider) {
    instance.defaultDownloadsSchedulerProvider = defaultDownloadsSchedulerProvider;
  }

  /**
   * Downloads helper provider. It is the last field injectMembers writes.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultDownloadsHelperProvider")
  @NewsKit
  public static void injectDefaultDownloadsHelperProvider(NewsKitDynamicProvider instance,
      Provider<DownloadsHelper> defaultDownloadsHelperProvider) {
    // This final assignment completes the 31 NewsKit-side fields. Together with the 36
    // ScreenKit-side helper calls, it accounts for all 67 constructor arguments.
    instance.defaultDownloadsHelperProvider = defaultDownloadsHelperProvider;
  }
}
