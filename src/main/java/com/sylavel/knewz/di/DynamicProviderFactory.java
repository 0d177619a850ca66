/*
 * Builds KnewzDynamicProvider objects for Dagger: the class implements dagger.internal.Factory,
 * keeps 73 javax.inject.Provider handles given once through create or the constructor, and wires
 * them into a new instance on every get(). Construction and wiring are separate steps. Six
 * providers go to the KnewzDynamicProvider constructor through newInstance, then 36 go to
 * ScreenKitDynamicProvider_MembersInjector and the last 31 to
 * NewsKitDynamicProvider_MembersInjector, in that order, before the instance is returned. The
 * handles are passed on as they are; this class never calls get() on any of them. Several fields
 * share a type, so the positional order of the 73 parameters is what matches each handle to its
 * slot.
 */
package com.sylavel.knewz.di;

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
import com.sylavel.knewz.analytics.KnewzAnalyticsManager;
import com.sylavel.knewz.intent.KnewzIntentHelper;
import com.sylavel.knewz.intent.KnewzRouter;
import com.sylavel.knewz.utils.HLDarkModeHelper;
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
import com.sylavel.newskit.di.app.NewsKitDynamicProvider_MembersInjector;
import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider;
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider;
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper;
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;
import com.sylavel.newskit.file.FileManager;
import com.sylavel.newskit.push.PushIntentHandler;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.ui.rating.AppRating;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds its providers in final fields assigned once in the constructor, so one factory can serve
 * any number of get() calls without changing. The 73 fields fall into three runs in declaration
 * order: 6 for the constructor, 36 for the ScreenKit injector, 31 for the NewsKit injector (6 + 36
 * + 31 = 73). Adding a dependency means adding a field, a constructor parameter, a create
 * parameter, the matching argument in create's forwarding call, and one step in get(). All of
 * these must sit at the same position in their lists.
 */
public final class DynamicProviderFactory implements Factory<KnewzDynamicProvider> {
  /**
   * First of the six providers that reach KnewzDynamicProvider through its constructor rather than
   * through an injector. Its position in newInstance's parameter list decides which constructor
   * argument it fills. The field name is kept as it stands even though the type it carries is
   * KnewzRouter.
   */
  private final Provider<KnewzRouter> screenSourceProvider;

  private final Provider<KnewzIntentHelper> screenSourceSecondaryProvider;

  /**
   * One of three Provider<AppParser> fields, the others being defaultAppParser and nkAppParser.
   * This one goes into the constructor, defaultAppParser goes to the ScreenKit injector and
   * nkAppParser to the NewsKit injector. Because the three have the same type, swapping two of
   * them anywhere in the argument lists still compiles but wires the wrong handle into the wrong
   * slot.
   */
  private final Provider<AppParser> defaultAppParserSource;

  private final Provider<KnewzAnalyticsManager> knewzDataProvider;

  /**
   * Shares the type Provider<TheaterRepository> with defaultTheaterRepository. This one is a
   * constructor argument, while the other is set later by injectDefaultTheaterRepository, so the
   * instance receives two separate TheaterRepository handles by two routes.
   */
  private final Provider<TheaterRepository> theaterRepositorySource;

  /**
   * Sixth and last constructor provider. Every field declared after it is delivered by a
   * members-injector call in get(), not by the constructor.
   */
  private final Provider<HLDarkModeHelper> utilsProvider;

  /**
   * Start of the 36 providers handed to ScreenKitDynamicProvider_MembersInjector. They run from
   * here through defaultPersistedScreenPositioner, and get() injects them in this same order.
   */
  private final Provider<ConfigProvider> configProvider;

  /**
   * Goes through injectDefaultAppParserProvider, separate from the constructor-bound
   * defaultAppParserSource and from nkAppParser. The compiler cannot tell the three
   * Provider<AppParser> fields apart, so only the names and positions keep them straight.
   */
  private final Provider<AppParser> defaultAppParser;

  /**
   * Same type as nkRouter. This handle goes to the ScreenKit injector and nkRouter goes to the
   * NewsKit injector, so the instance receives both.
   */
  private final Provider<Router> defaultRouter;

  /**
   * Shares Provider<IntentHelper> with nkIntentHelper. The two are delivered by different injector
   * classes, and a mix-up between them would not be caught at compile time.
   */
  private final Provider<IntentHelper> defaultIntentHelper;

  private final Provider<AppRepository> defaultAppRepository;

  private final Provider<TheaterParser> defaultTheaterParser;

  /**
   * Second Provider<TheaterRepository> handle, besides the constructor-bound
   * theaterRepositorySource. It is given through injectDefaultTheaterRepository.
   */
  private final Provider<TheaterRepository> defaultTheaterRepository;

  /**
   * Paired by type with nkOfflineManager. This one goes to the ScreenKit injector, the other to
   * the NewsKit injector.
   */
  private final Provider<OfflineManager> defaultOfflineManager;

  private final Provider<ImageLoader> defaultImageLoader;

  private final Provider<FrameInjector> defaultFrameInjector;

  private final Provider<AnalyticsManager> defaultAnalyticsManager;

  private final Provider<PaywallManager> defaultPaywallManager;

  private final Provider<FollowManager> defaultFollowManager;

  private final Provider<RecyclerViewStrategy> defaultRecyclerViewStrategy;

  /**
   * Typed with the nested androidx RecyclerView.RecycledViewPool class. Only the provider handle
   * is stored, so this factory itself creates no pool.
   */
  private final Provider<RecyclerView.RecycledViewPool> defaultRecycledViewPool;

  private final Provider<UserManager> defaultUserManager;

  private final Provider<SKWebViewClient> defaultWebViewClient;

  private final Provider<SKWebChromeClient> defaultWebChromeClient;

  private final Provider<TypefaceCache> defaultTypefaceCache;

  private final Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfig;

  private final Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManager;

  private final Provider<UiModeHelper> defaultUiModeHelper;

  private final Provider<ColorStyleHelper> defaultColorStyleHelper;

  private final Provider<TextStyleHelper> defaultTextStyleHelper;

  private final Provider<VersionChecker> defaultVersionChecker;

  private final Provider<DiskCache> defaultDiskCache;

  private final Provider<DomainKeyProvider> defaultDomainKeyProvider;

  private final Provider<StorageProvider> defaultStorageProvider;

  private final Provider<RequestParamsBuilder> defaultRequestParamsBuilder;

  private final Provider<TheaterErrorHandler> defaultTheaterErrorHandler;

  private final Provider<BitmapFileManager> defaultBitmapFileManager;

  private final Provider<BitmapSaver> defaultBitmapSaver;

  /**
   * One of two Provider<GsonBuilder> fields. This one is injected through
   * injectGsonBuilderProvider on the ScreenKit side, and nkGsonBuilder goes through the NewsKit
   * injector.
   */
  private final Provider<GsonBuilder> gsonBuilder;

  private final Provider<BarStyleApplier> defaultBarStyleApplier;

  private final Provider<PersistedScreenManager> defaultPersistedScreenManager;

  /**
   * Last of the 36 ScreenKit-injected providers. In get(), the step that uses it is the final
   * ScreenKit call before the NewsKit run starts.
   */
  private final Provider<PersistedScreenPositioner> defaultPersistedScreenPositioner;

  /**
   * First of the 31 providers given to NewsKitDynamicProvider_MembersInjector. The run extends
   * through defaultDownloadsHelper in declaration order.
   */
  private final Provider<GsonBuilder> nkGsonBuilder;

  /**
   * Third Provider<AppParser> handle. It reaches the instance only through
   * injectNkAppParserProvider, after both the constructor argument and the ScreenKit parser handle
   * are already in place.
   */
  private final Provider<AppParser> nkAppParser;

  private final Provider<Router> nkRouter;

  private final Provider<IntentHelper> nkIntentHelper;

  /**
   * Closes the group of five nk-prefixed handles. Four of them share a type with a ScreenKit-side
   * field: GsonBuilder, AppParser, Router and OfflineManager. IntentHelper, the fifth, also
   * repeats a ScreenKit type.
   */
  private final Provider<OfflineManager> nkOfflineManager;

  private final Provider<ArticleParser> defaultArticleParser;

  private final Provider<ArticleRepository> defaultArticleRepository;

  private final Provider<EditionParser> defaultEditionParser;

  private final Provider<EditionRepository> defaultEditionRepository;

  private final Provider<ManifestParser> defaultManifestParser;

  private final Provider<ManifestRepository> defaultManifestRepository;

  private final Provider<CollectionParser> defaultCollectionParser;

  private final Provider<CollectionRepository> defaultCollectionRepository;

  /**
   * The field name uses SearchResult while the type is SearchParser. The injector method it feeds,
   * injectDefaultSearchResultParserProvider, follows the field name.
   */
  private final Provider<SearchParser> defaultSearchResultParser;

  private final Provider<SearchRepository> defaultSearchRepository;

  /**
   * Holds a SavedFileParser provider under the name defaultFileParser. It is handed on through
   * injectDefaultFileParserProvider.
   */
  private final Provider<SavedFileParser> defaultFileParser;

  private final Provider<BookmarkManager> defaultBookmarkManager;

  private final Provider<RecentlyViewedManager> defaultRecentlyViewedManager;

  private final Provider<AppRating> defaultAppRating;

  private final Provider<InterstitialTrigger> defaultInterstitialTrigger;

  /**
   * Typed as NKReelLocationManager but named defaultLocationManager. It is handed on through
   * injectDefaultLocationManagerProvider.
   */
  private final Provider<NKReelLocationManager> defaultLocationManager;

  private final Provider<NKPermissionsManager> defaultPermissionsManager;

  private final Provider<PushIntentHandler> defaultPushIntentHandler;

  /**
   * Generic provider of DataService<TickerInfo>. Because the type argument differs, it cannot be
   * swapped silently with defaultWeatherService; the compiler rejects that swap, unlike with the
   * repeated AppParser or Router handles.
   */
  private final Provider<DataService<TickerInfo>> defaultTickerService;

  /**
   * DataService<WeatherInfo> counterpart of defaultTickerService. It is passed to
   * injectDefaultWeatherServiceProvider.
   */
  private final Provider<DataService<WeatherInfo>> defaultWeatherService;

  /**
   * A FileRepository provider named for media files. It goes through
   * injectDefaultMediaFileRepositoryProvider.
   */
  private final Provider<FileRepository> defaultMediaFileRepository;

  private final Provider<FileManager> defaultFileManager;

  private final Provider<WorkConstraintsProvider> defaultWorkConstraints;

  private final Provider<WorkBackOffProvider> defaultWorkBackOff;

  private final Provider<DownloadsScheduler> defaultDownloadsScheduler;

  /**
   * Last of the 73 fields and the last handle injected in get().
   */
  private final Provider<DownloadsHelper> defaultDownloadsHelper;

  /**
   * Stores each argument in the field of the same name and does nothing else. There are no null
   * checks and no calls to get(), so a null handle is kept as it is and only reaches the instance
   * when get() passes it on. The parameter order must match create's, because create forwards its
   * arguments to this constructor by position.
   */
  public DynamicProviderFactory(Provider<KnewzRouter> screenSourceProvider,
      Provider<KnewzIntentHelper> screenSourceSecondaryProvider,
      Provider<AppParser> defaultAppParserSource,
      Provider<KnewzAnalyticsManager> knewzDataProvider,
      Provider<TheaterRepository> theaterRepositorySource,
      Provider<HLDarkModeHelper> utilsProvider, Provider<ConfigProvider> configProvider,
      Provider<AppParser> defaultAppParser, Provider<Router> defaultRouter,
      Provider<IntentHelper> defaultIntentHelper, Provider<AppRepository> defaultAppRepository,
      Provider<TheaterParser> defaultTheaterParser,
      Provider<TheaterRepository> defaultTheaterRepository,
      Provider<OfflineManager> defaultOfflineManager, Provider<ImageLoader> defaultImageLoader,
      Provider<FrameInjector> defaultFrameInjector,
      Provider<AnalyticsManager> defaultAnalyticsManager,
      Provider<PaywallManager> defaultPaywallManager, Provider<FollowManager> defaultFollowManager,
      Provider<RecyclerViewStrategy> defaultRecyclerViewStrategy,
      Provider<RecyclerView.RecycledViewPool> defaultRecycledViewPool, Provider<UserManager> defaultUserManager,
      Provider<SKWebViewClient> defaultWebViewClient,
      Provider<SKWebChromeClient> defaultWebChromeClient,
      Provider<TypefaceCache> defaultTypefaceCache,
      Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfig,
      Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManager,
      Provider<UiModeHelper> defaultUiModeHelper, Provider<ColorStyleHelper> defaultColorStyleHelper,
      Provider<TextStyleHelper> defaultTextStyleHelper,
      Provider<VersionChecker> defaultVersionChecker, Provider<DiskCache> defaultDiskCache,
      Provider<DomainKeyProvider> defaultDomainKeyProvider,
      Provider<StorageProvider> defaultStorageProvider,
      Provider<RequestParamsBuilder> defaultRequestParamsBuilder,
      Provider<TheaterErrorHandler> defaultTheaterErrorHandler,
      Provider<BitmapFileManager> defaultBitmapFileManager,
      Provider<BitmapSaver> defaultBitmapSaver, Provider<GsonBuilder> gsonBuilder,
      Provider<BarStyleApplier> defaultBarStyleApplier,
      Provider<PersistedScreenManager> defaultPersistedScreenManager,
      Provider<PersistedScreenPositioner> defaultPersistedScreenPositioner,
      Provider<GsonBuilder> nkGsonBuilder, Provider<AppParser> nkAppParser,
      Provider<Router> nkRouter, Provider<IntentHelper> nkIntentHelper,
      Provider<OfflineManager> nkOfflineManager, Provider<ArticleParser> defaultArticleParser,
      Provider<ArticleRepository> defaultArticleRepository,
      Provider<EditionParser> defaultEditionParser,
      Provider<EditionRepository> defaultEditionRepository,
      Provider<ManifestParser> defaultManifestParser,
      Provider<ManifestRepository> defaultManifestRepository,
      Provider<CollectionParser> defaultCollectionParser,
      Provider<CollectionRepository> defaultCollectionRepository,
      Provider<SearchParser> defaultSearchResultParser,
      Provider<SearchRepository> defaultSearchRepository,
      Provider<SavedFileParser> defaultFileParser,
      Provider<BookmarkManager> defaultBookmarkManager,
      Provider<RecentlyViewedManager> defaultRecentlyViewedManager,
      Provider<AppRating> defaultAppRating,
      Provider<InterstitialTrigger> defaultInterstitialTrigger,
      Provider<NKReelLocationManager> defaultLocationManager,
      Provider<NKPermissionsManager> defaultPermissionsManager,
      Provider<PushIntentHandler> defaultPushIntentHandler,
      Provider<DataService<TickerInfo>> defaultTickerService,
      Provider<DataService<WeatherInfo>> defaultWeatherService,
      Provider<FileRepository> defaultMediaFileRepository, Provider<FileManager> defaultFileManager,
      Provider<WorkConstraintsProvider> defaultWorkConstraints,
      Provider<WorkBackOffProvider> defaultWorkBackOff,
      Provider<DownloadsScheduler> defaultDownloadsScheduler,
      Provider<DownloadsHelper> defaultDownloadsHelper) {
    // The assignments follow declaration order, which makes a missed or doubled field easy to see
    // when comparing against the parameter list.
    this.screenSourceProvider = screenSourceProvider;
    this.screenSourceSecondaryProvider = screenSourceSecondaryProvider;
    // defaultAppParserSource and defaultAppParser, assigned a few steps apart, are separate
    // Provider<AppParser> arguments. Assigning one parameter to the other's field would still
    // compile.
    this.defaultAppParserSource = defaultAppParserSource;
    this.knewzDataProvider = knewzDataProvider;
    this.theaterRepositorySource = theaterRepositorySource;
    this.utilsProvider = utilsProvider;
    this.configProvider = configProvider;
    this.defaultAppParser = defaultAppParser;
    this.defaultRouter = defaultRouter;
    this.defaultIntentHelper = defaultIntentHelper;
    this.defaultAppRepository = defaultAppRepository;
    this.defaultTheaterParser = defaultTheaterParser;
    this.defaultTheaterRepository = defaultTheaterRepository;
    this.defaultOfflineManager = defaultOfflineManager;
    this.defaultImageLoader = defaultImageLoader;
    this.defaultFrameInjector = defaultFrameInjector;
    this.defaultAnalyticsManager = defaultAnalyticsManager;
    this.defaultPaywallManager = defaultPaywallManager;
    this.defaultFollowManager = defaultFollowManager;
    this.defaultRecyclerViewStrategy = defaultRecyclerViewStrategy;
    this.defaultRecycledViewPool = defaultRecycledViewPool;
    this.defaultUserManager = defaultUserManager;
    this.defaultWebViewClient = defaultWebViewClient;
    this.defaultWebChromeClient = defaultWebChromeClient;
    this.defaultTypefaceCache = defaultTypefaceCache;
    this.defaultTheaterScreensLoadConfig = defaultTheaterScreensLoadConfig;
    this.defaultRuntimeFrameStateManager = defaultRuntimeFrameStateManager;
    this.defaultUiModeHelper = defaultUiModeHelper;
    this.defaultColorStyleHelper = defaultColorStyleHelper;
    this.defaultTextStyleHelper = defaultTextStyleHelper;
    this.defaultVersionChecker = defaultVersionChecker;
    this.defaultDiskCache = defaultDiskCache;
    this.defaultDomainKeyProvider = defaultDomainKeyProvider;
    this.defaultStorageProvider = defaultStorageProvider;
    this.defaultRequestParamsBuilder = defaultRequestParamsBuilder;
    this.defaultTheaterErrorHandler = defaultTheaterErrorHandler;
    this.defaultBitmapFileManager = defaultBitmapFileManager;
    this.defaultBitmapSaver = defaultBitmapSaver;
    // gsonBuilder and nkGsonBuilder have the same type. Each must take its own parameter so the
    // ScreenKit and NewsKit injectors each get the handle meant for them.
    this.gsonBuilder = gsonBuilder;
    this.defaultBarStyleApplier = defaultBarStyleApplier;
    this.defaultPersistedScreenManager = defaultPersistedScreenManager;
    this.defaultPersistedScreenPositioner = defaultPersistedScreenPositioner;
    // First NewsKit-bound assignment. It is followed by the other four nk handles, then the
    // default NewsKit dependencies.
    this.nkGsonBuilder = nkGsonBuilder;
    this.nkAppParser = nkAppParser;
    this.nkRouter = nkRouter;
    this.nkIntentHelper = nkIntentHelper;
    this.nkOfflineManager = nkOfflineManager;
    this.defaultArticleParser = defaultArticleParser;
    this.defaultArticleRepository = defaultArticleRepository;
    this.defaultEditionParser = defaultEditionParser;
    this.defaultEditionRepository = defaultEditionRepository;
    this.defaultManifestParser = defaultManifestParser;
    this.defaultManifestRepository = defaultManifestRepository;
    this.defaultCollectionParser = defaultCollectionParser;
    this.defaultCollectionRepository = defaultCollectionRepository;
    this.defaultSearchResultParser = defaultSearchResultParser;
    this.defaultSearchRepository = defaultSearchRepository;
    this.defaultFileParser = defaultFileParser;
    this.defaultBookmarkManager = defaultBookmarkManager;
    this.defaultRecentlyViewedManager = defaultRecentlyViewedManager;
    this.defaultAppRating = defaultAppRating;
    this.defaultInterstitialTrigger = defaultInterstitialTrigger;
    this.defaultLocationManager = defaultLocationManager;
    this.defaultPermissionsManager = defaultPermissionsManager;
    this.defaultPushIntentHandler = defaultPushIntentHandler;
    this.defaultTickerService = defaultTickerService;
    this.defaultWeatherService = defaultWeatherService;
    this.defaultMediaFileRepository = defaultMediaFileRepository;
    this.defaultFileManager = defaultFileManager;
    this.defaultWorkConstraints = defaultWorkConstraints;
    this.defaultWorkBackOff = defaultWorkBackOff;
    this.defaultDownloadsScheduler = defaultDownloadsScheduler;
    // After this assignment, every one of the 73 fields is set. The factory holds no other state.
    this.defaultDownloadsHelper = defaultDownloadsHelper;
  }

  /**
   * Builds and wires a new KnewzDynamicProvider on each call, because newInstance uses new every
   * time. This method does no caching. Control goes constructor, then 36 ScreenKit injections,
   * then 31 NewsKit injections, then return. So a caller only receives the instance after every
   * injector call has run, and an exception from any step means no instance is returned.
   */
  @Override
  public KnewzDynamicProvider get() {
    // Construction comes first because the injector calls need an existing object. Anything the
    // injectors deliver is therefore not yet in place while the KnewzDynamicProvider constructor
    // runs; only these six handles are.
    KnewzDynamicProvider instance = newInstance(screenSourceProvider, screenSourceSecondaryProvider, defaultAppParserSource, knewzDataProvider, theaterRepositorySource, utilsProvider);
    // Opens the ScreenKit run. Each call is a static method on
    // ScreenKitDynamicProvider_MembersInjector that takes the instance and one stored handle, so
    // the order of these calls follows field order, not any dependency between them.
    ScreenKitDynamicProvider_MembersInjector.injectConfigProvider(instance, configProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultAppParserProvider(instance, defaultAppParser);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRouterProvider(instance, defaultRouter);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultIntentHelperProvider(instance, defaultIntentHelper);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultAppRepositoryProvider(instance, defaultAppRepository);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterParserProvider(instance, defaultTheaterParser);
    // This method name has no Provider suffix, unlike most of its neighbours. The argument is
    // still a Provider handle.
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterRepository(instance, defaultTheaterRepository);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultOfflineManagerProvider(instance, defaultOfflineManager);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultImageLoaderProvider(instance, defaultImageLoader);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultFrameInjectorProvider(instance, defaultFrameInjector);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultAnalyticsManagerProvider(instance, defaultAnalyticsManager);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultPaywallManagerProvider(instance, defaultPaywallManager);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultFollowManagerProvider(instance, defaultFollowManager);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRecyclerViewStrategyProvider(instance, defaultRecyclerViewStrategy);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRecycledViewPoolProvider(instance, defaultRecycledViewPool);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultUserManagerProvider(instance, defaultUserManager);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultWebViewClientProvider(instance, defaultWebViewClient);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultWebChromeClientProvider(instance, defaultWebChromeClient);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTypefaceCacheProvider(instance, defaultTypefaceCache);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterScreensLoadConfigProvider(instance, defaultTheaterScreensLoadConfig);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRuntimeFrameStateManagerProvider(instance, defaultRuntimeFrameStateManager);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultUiModeHelperProvider(instance, defaultUiModeHelper);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultColorStyleHelperProvider(instance, defaultColorStyleHelper);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTextStyleHelperProvider(instance, defaultTextStyleHelper);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultVersionCheckerProvider(instance, defaultVersionChecker);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultDiskCacheProvider(instance, defaultDiskCache);
    // injectDefaultDomainKeyProvider and injectDefaultStorageProvider below also drop the extra
    // Provider suffix that most other injector methods carry.
    ScreenKitDynamicProvider_MembersInjector.injectDefaultDomainKeyProvider(instance, defaultDomainKeyProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultStorageProvider(instance, defaultStorageProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRequestParamsBuilderProvider(instance, defaultRequestParamsBuilder);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterErrorHandlerProvider(instance, defaultTheaterErrorHandler);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultBitmapFileManagerProvider(instance, defaultBitmapFileManager);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultBitmapSaverProvider(instance, defaultBitmapSaver);
    // Delivers the ScreenKit-side GsonBuilder handle. The NewsKit-side one follows later under
    // injectNkGsonBuilderProvider.
    ScreenKitDynamicProvider_MembersInjector.injectGsonBuilderProvider(instance, gsonBuilder);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultBarStyleApplier(instance, defaultBarStyleApplier);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultPersistedScreenManager(instance, defaultPersistedScreenManager);
    // Last ScreenKit step. From the next call onward the instance is handed to
    // NewsKitDynamicProvider_MembersInjector instead.
    ScreenKitDynamicProvider_MembersInjector.injectDefaultPersistedScreenPositionerProvider(instance, defaultPersistedScreenPositioner);
    // Starts the 31 NewsKit injections. They run after all ScreenKit ones, so when both sides set
    // related handles, such as GsonBuilder, Router or OfflineManager, the NewsKit ones are applied
    // last.
    NewsKitDynamicProvider_MembersInjector.injectNkGsonBuilderProvider(instance, nkGsonBuilder);
    // Third route for an AppParser handle, after the constructor argument and
    // injectDefaultAppParserProvider.
    NewsKitDynamicProvider_MembersInjector.injectNkAppParserProvider(instance, nkAppParser);
    NewsKitDynamicProvider_MembersInjector.injectNkRouterProvider(instance, nkRouter);
    NewsKitDynamicProvider_MembersInjector.injectNkIntentHelperProvider(instance, nkIntentHelper);
    NewsKitDynamicProvider_MembersInjector.injectNkOfflineManagerProvider(instance, nkOfflineManager);
    NewsKitDynamicProvider_MembersInjector.injectDefaultArticleParserProvider(instance, defaultArticleParser);
    NewsKitDynamicProvider_MembersInjector.injectDefaultArticleRepositoryProvider(instance, defaultArticleRepository);
    NewsKitDynamicProvider_MembersInjector.injectDefaultEditionParserProvider(instance, defaultEditionParser);
    NewsKitDynamicProvider_MembersInjector.injectDefaultEditionRepositoryProvider(instance, defaultEditionRepository);
    NewsKitDynamicProvider_MembersInjector.injectDefaultManifestParserProvider(instance, defaultManifestParser);
    NewsKitDynamicProvider_MembersInjector.injectDefaultManifestRepositoryProvider(instance, defaultManifestRepository);
    NewsKitDynamicProvider_MembersInjector.injectDefaultCollectionParserProvider(instance, defaultCollectionParser);
    NewsKitDynamicProvider_MembersInjector.injectDefaultCollectionRepositoryProvider(instance, defaultCollectionRepository);
    NewsKitDynamicProvider_MembersInjector.injectDefaultSearchResultParserProvider(instance, defaultSearchResultParser);
    NewsKitDynamicProvider_MembersInjector.injectDefaultSearchRepositoryProvider(instance, defaultSearchRepository);
    NewsKitDynamicProvider_MembersInjector.injectDefaultFileParserProvider(instance, defaultFileParser);
    NewsKitDynamicProvider_MembersInjector.injectDefaultBookmarkManagerProvider(instance, defaultBookmarkManager);
    NewsKitDynamicProvider_MembersInjector.injectDefaultRecentlyViewedManagerProvider(instance, defaultRecentlyViewedManager);
    NewsKitDynamicProvider_MembersInjector.injectDefaultAppRatingProvider(instance, defaultAppRating);
    NewsKitDynamicProvider_MembersInjector.injectDefaultInterstitialTriggerProvider(instance, defaultInterstitialTrigger);
    NewsKitDynamicProvider_MembersInjector.injectDefaultLocationManagerProvider(instance, defaultLocationManager);
    NewsKitDynamicProvider_MembersInjector.injectDefaultPermissionsManagerProvider(instance, defaultPermissionsManager);
    NewsKitDynamicProvider_MembersInjector.injectDefaultPushIntentHandlerProvider(instance, defaultPushIntentHandler);
    // Ticker and weather services go in as separate calls with distinct generic types. A swapped
    // argument here would fail to compile.
    NewsKitDynamicProvider_MembersInjector.injectDefaultTickerServiceProvider(instance, defaultTickerService);
    NewsKitDynamicProvider_MembersInjector.injectDefaultWeatherServiceProvider(instance, defaultWeatherService);
    NewsKitDynamicProvider_MembersInjector.injectDefaultMediaFileRepositoryProvider(instance, defaultMediaFileRepository);
    NewsKitDynamicProvider_MembersInjector.injectDefaultFileManagerProvider(instance, defaultFileManager);
    // injectDefaultWorkConstraintsProvider and injectDefaultWorkBackOffProvider receive their
    // handles in field order, next to the downloads scheduler and helper.
    NewsKitDynamicProvider_MembersInjector.injectDefaultWorkConstraintsProvider(instance, defaultWorkConstraints);
    NewsKitDynamicProvider_MembersInjector.injectDefaultWorkBackOffProvider(instance, defaultWorkBackOff);
    NewsKitDynamicProvider_MembersInjector.injectDefaultDownloadsSchedulerProvider(instance, defaultDownloadsScheduler);
    // Final injection. After it, all 67 member-injected handles (36 + 31) have been passed to the
    // instance.
    NewsKitDynamicProvider_MembersInjector.injectDefaultDownloadsHelperProvider(instance, defaultDownloadsHelper);
    // Returns the instance this call built. No reference to it is kept in the factory.
    return instance;
  }

  /**
   * Static entry point that takes the same 73 providers in the same order as the constructor and
   * returns a new factory. It adds no checks or defaults of its own.
   */
  public static DynamicProviderFactory create(Provider<KnewzRouter> screenSourceProvider,
      Provider<KnewzIntentHelper> screenSourceSecondaryProvider,
      Provider<AppParser> defaultAppParserSource,
      Provider<KnewzAnalyticsManager> knewzDataProvider,
      Provider<TheaterRepository> theaterRepositorySource,
      Provider<HLDarkModeHelper> utilsProvider, Provider<ConfigProvider> configProvider,
      Provider<AppParser> defaultAppParser, Provider<Router> defaultRouter,
      Provider<IntentHelper> defaultIntentHelper, Provider<AppRepository> defaultAppRepository,
      Provider<TheaterParser> defaultTheaterParser,
      Provider<TheaterRepository> defaultTheaterRepository,
      Provider<OfflineManager> defaultOfflineManager, Provider<ImageLoader> defaultImageLoader,
      Provider<FrameInjector> defaultFrameInjector,
      Provider<AnalyticsManager> defaultAnalyticsManager,
      Provider<PaywallManager> defaultPaywallManager, Provider<FollowManager> defaultFollowManager,
      Provider<RecyclerViewStrategy> defaultRecyclerViewStrategy,
      Provider<RecyclerView.RecycledViewPool> defaultRecycledViewPool, Provider<UserManager> defaultUserManager,
      Provider<SKWebViewClient> defaultWebViewClient,
      Provider<SKWebChromeClient> defaultWebChromeClient,
      Provider<TypefaceCache> defaultTypefaceCache,
      Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfig,
      Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManager,
      Provider<UiModeHelper> defaultUiModeHelper, Provider<ColorStyleHelper> defaultColorStyleHelper,
      Provider<TextStyleHelper> defaultTextStyleHelper,
      Provider<VersionChecker> defaultVersionChecker, Provider<DiskCache> defaultDiskCache,
      Provider<DomainKeyProvider> defaultDomainKeyProvider,
      Provider<StorageProvider> defaultStorageProvider,
      Provider<RequestParamsBuilder> defaultRequestParamsBuilder,
      Provider<TheaterErrorHandler> defaultTheaterErrorHandler,
      Provider<BitmapFileManager> defaultBitmapFileManager,
      Provider<BitmapSaver> defaultBitmapSaver, Provider<GsonBuilder> gsonBuilder,
      Provider<BarStyleApplier> defaultBarStyleApplier,
      Provider<PersistedScreenManager> defaultPersistedScreenManager,
      Provider<PersistedScreenPositioner> defaultPersistedScreenPositioner,
      Provider<GsonBuilder> nkGsonBuilder, Provider<AppParser> nkAppParser,
      Provider<Router> nkRouter, Provider<IntentHelper> nkIntentHelper,
      Provider<OfflineManager> nkOfflineManager, Provider<ArticleParser> defaultArticleParser,
      Provider<ArticleRepository> defaultArticleRepository,
      Provider<EditionParser> defaultEditionParser,
      Provider<EditionRepository> defaultEditionRepository,
      Provider<ManifestParser> defaultManifestParser,
      Provider<ManifestRepository> defaultManifestRepository,
      Provider<CollectionParser> defaultCollectionParser,
      Provider<CollectionRepository> defaultCollectionRepository,
      Provider<SearchParser> defaultSearchResultParser,
      Provider<SearchRepository> defaultSearchRepository,
      Provider<SavedFileParser> defaultFileParser,
      Provider<BookmarkManager> defaultBookmarkManager,
      Provider<RecentlyViewedManager> defaultRecentlyViewedManager,
      Provider<AppRating> defaultAppRating,
      Provider<InterstitialTrigger> defaultInterstitialTrigger,
      Provider<NKReelLocationManager> defaultLocationManager,
      Provider<NKPermissionsManager> defaultPermissionsManager,
      Provider<PushIntentHandler> defaultPushIntentHandler,
      Provider<DataService<TickerInfo>> defaultTickerService,
      Provider<DataService<WeatherInfo>> defaultWeatherService,
      Provider<FileRepository> defaultMediaFileRepository, Provider<FileManager> defaultFileManager,
      Provider<WorkConstraintsProvider> defaultWorkConstraints,
      Provider<WorkBackOffProvider> defaultWorkBackOff,
      Provider<DownloadsScheduler> defaultDownloadsScheduler,
      Provider<DownloadsHelper> defaultDownloadsHelper) {
    // Forwards every argument by position. If a parameter is added to or moved in create's list,
    // the same change is needed here and in the constructor, or same-typed handles will shift into
    // the wrong fields.
    return new DynamicProviderFactory(screenSourceProvider, screenSourceSecondaryProvider, defaultAppParserSource, knewzDataProvider, theaterRepositorySource, utilsProvider, configProvider, defaultAppParser, defaultRouter, defaultIntentHelper, defaultAppRepository, defaultTheaterParser, defaultTheaterRepository, defaultOfflineManager, defaultImageLoader, defaultFrameInjector, defaultAnalyticsManager, defaultPaywallManager, defaultFollowManager, defaultRecyclerViewStrategy, defaultRecycledViewPool, defaultUserManager, defaultWebViewClient, defaultWebChromeClient, defaultTypefaceCache, defaultTheaterScreensLoadConfig, defaultRuntimeFrameStateManager, defaultUiModeHelper, defaultColorStyleHelper, defaultTextStyleHelper, defaultVersionChecker, defaultDiskCache, defaultDomainKeyProvider, defaultStorageProvider, defaultRequestParamsBuilder, defaultTheaterErrorHandler, defaultBitmapFileManager, defaultBitmapSaver, gsonBuilder, defaultBarStyleApplier, defaultPersistedScreenManager, defaultPersistedScreenPositioner, nkGsonBuilder, nkAppParser, nkRouter, nkIntentHelper, nkOfflineManager, defaultArticleParser, defaultArticleRepository, defaultEditionParser, defaultEditionRepository, defaultManifestParser, defaultManifestRepository, defaultCollectionParser, defaultCollectionRepository, defaultSearchResultParser, defaultSearchRepository, defaultFileParser, defaultBookmarkManager, defaultRecentlyViewedManager, defaultAppRating, defaultInterstitialTrigger, defaultLocationManager, defaultPermissionsManager, defaultPushIntentHandler, defaultTickerService, defaultWeatherService, defaultMediaFileRepository, defaultFileManager, defaultWorkConstraints, defaultWorkBackOff, defaultDownloadsScheduler, defaultDownloadsHelper);
  }

  /**
   * Builds a bare KnewzDynamicProvider from the six constructor providers only. It skips all 67
   * injector calls, so an instance made here alone has received none of the member handles from
   * this class. get() calls it as its first step.
   */
  public static KnewzDynamicProvider newInstance(Provider<KnewzRouter> screenSourceProvider,
      Provider<KnewzIntentHelper> screenSourceSecondaryProvider,
      Provider<AppParser> defaultAppParserSource,
      Provider<KnewzAnalyticsManager> knewzDataProvider,
      Provider<TheaterRepository> theaterRepositorySource,
      Provider<HLDarkModeHelper> utilsProvider) {
    // Direct constructor call, with arguments in parameter order. It creates a new object on every
    // call.
    return new KnewzDynamicProvider(screenSourceProvider, screenSourceSecondaryProvider, defaultAppParserSource, knewzDataProvider, theaterRepositorySource, utilsProvider);
  }
}
