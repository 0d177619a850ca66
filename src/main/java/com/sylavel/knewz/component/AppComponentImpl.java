/*
 * Builds and holds the object graph for the news app: a root component, a per-activity theater
 * subcomponent, and a per-screen subcomponent nested inside that. The Builder collects the
 * application, the SK and NK app configs, the frame and type registries and the vendor extensions
 * type. The constructor stores the inputs that later injections read, then runs initialize and
 * initialize2, which wire the provider fields in dependency order. Providers wrapped in
 * DoubleCheck hand out one shared instance for the component's life, while the private helpers and
 * direct module factory calls fetch or build a value at each injection. The public inject methods
 * copy those values into activities, fragments, frames, view holders and services, and
 * dynamicProvider exposes the KnewzDynamicProvider that receives the default implementations.
 */
package com.sylavel.knewz.component;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.work.WorkManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.news.screens.SKAppConfig;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.di.app.DataModule;
import com.news.screens.di.app.DataModule_ProvideHttpCacheDirFactory;
import com.news.screens.di.app.DataModule_ProvideHttpCacheFactory;
import com.news.screens.di.app.DataModule_ProvideMemoryCacheFactory;
import com.news.screens.di.app.DataModule_ProvidePersistenceManagerFactory;
import com.news.screens.di.app.DataModule_ProvideRepositoryCacheDirFactory;
import com.news.screens.di.app.DataModule_ProvideStatFsProviderFactory;
import com.news.screens.di.app.DataModule_ProvidesFileCacheDirFactory;
import com.news.screens.di.app.GsonModule;
import com.news.screens.di.app.GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvideColorStringValidatorFactory;
import com.news.screens.di.app.GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvideGsonFactory;
import com.news.screens.di.app.GsonModule_ProvideVendorExtensionsTypeAdapterFactory;
import com.news.screens.di.app.GsonModule_ProvideVerifyTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.NetworkModule;
import com.news.screens.di.app.NetworkModule_ProvideDefaultClientFactory;
import com.news.screens.di.app.NetworkModule_ProvideDeviceInfoInterceptorFactory;
import com.news.screens.di.app.NetworkModule_ProvideFrameHttpClientFactory;
import com.news.screens.di.app.NetworkModule_ProvideNetworkFactory;
import com.news.screens.di.app.NetworkModule_ProvideRequestBuilderFactory;
import com.news.screens.di.app.NetworkModule_ProvideStethoInterceptorFactory;
import com.news.screens.di.app.PreferenceModule;
import com.news.screens.di.app.PreferenceModule_ProvideRxSharedPreferencesFactory;
import com.news.screens.di.app.PreferenceModule_ProvideSharedPreferencesFactory;
import com.news.screens.di.app.SKUtilsModule;
import com.news.screens.di.app.SKUtilsModule_ProvidesColorParserFactory;
import com.news.screens.di.app.SKUtilsModule_ProvidesTimeProviderFactory;
import com.news.screens.di.app.ScreenKitComponent;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRecycledViewPoolFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBitmapFileManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideConfigProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideFollowManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideWebViewClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRouterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUserManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideFrameViewHolderRegistryFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideImageUriTransformerFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideNetworkReceiverFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideSchedulersProviderFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideTextScaleCyclerFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideTextScaleFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideVideoUriTransformerFactory;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory;
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider;
import com.news.screens.di.screen.ScreenKitScreenDynamicProviderModule;
import com.news.screens.di.screen.ScreenKitScreenSubcomponent;
import com.news.screens.di.theater.ScreenKitTheaterDynamicProviderModule;
import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;
import com.news.screens.events.EventBus;
import com.news.screens.events.EventBus_Factory;
import com.news.screens.frames.FrameInjected;
import com.news.screens.frames.FrameInjected_MembersInjector;
import com.news.screens.frames.FrameInjector;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderInjected;
import com.news.screens.frames.FrameViewHolderInjected_MembersInjector;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.frames.states.RuntimeFrameStateManager;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.ContentEntry;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.preferences.Preference;
import com.news.screens.preferences.RxSharedPreferences;
import com.news.screens.repository.Repository;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestBuilder;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.parse.Parser;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.DiskCache;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StatFsProvider;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.repository.typeadapter.ConcreteTypeRuntimeTypeAdapterFactory;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.repository.typeadapter.VerifyTypeAdapterFactory;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.BaseContainerView_MembersInjector;
import com.news.screens.ui.Router;
import com.news.screens.ui.container.Container;
import com.news.screens.ui.container.Container_MembersInjector;
import com.news.screens.ui.container.FrameAdapter;
import com.news.screens.ui.container.FrameAdapter_MembersInjector;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment_Injected_MembersInjector;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.theater.TheaterActivity_MembersInjector;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment_Injected_MembersInjector;
import com.news.screens.ui.theater.fragment.PersistedScreenManager;
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected_MembersInjector;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.ui.tools.TextScale_Factory;
import com.news.screens.ui.tools.TextScale_MembersInjector;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.ui.transform.DataTransforms_MembersInjector;
import com.news.screens.ui.web.WebViewActivity;
import com.news.screens.ui.web.WebViewActivity_MembersInjector;
import com.news.screens.user.UserManager;
import com.news.screens.util.TypeRegistry;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.bitmaps.BitmapFileManager;
import com.news.screens.util.bitmaps.BitmapSaver;
import com.news.screens.util.color.ColorParser;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.time.TimeProvider;
import com.news.screens.util.versions.VersionChecker;
import com.sylavel.knewz.HeadlinezApp;
import com.sylavel.knewz.HeadlinezAppMembersInjector;
import com.sylavel.knewz.analytics.AnalyticsService;
import com.sylavel.knewz.analytics.HardwareInfoProvider;
import com.sylavel.knewz.analytics.KnewzAnalyticsManager;
import com.sylavel.knewz.analytics.GoogleAnalyticsService;
import com.sylavel.knewz.analytics.SettingsClientFactory;
import com.sylavel.knewz.consent.ConsentHelper;
import com.sylavel.knewz.analytics.snowplow.TrackerManager;
import com.sylavel.knewz.analytics2.AnalyticsEventTracker;
import com.sylavel.knewz.analytics2.SettingsRepositoryFactory;
import com.sylavel.knewz.analytics2.GoogleAnalyticsProvider;
import com.sylavel.knewz.analytics2.SettingsStoreFactory;
import com.sylavel.knewz.collections.FilterCollectionResult;
import com.sylavel.knewz.collections.FilterCollectionScreenView;
import com.sylavel.knewz.collections.FilterCollectionScreenViewMembersInjector;
import com.sylavel.knewz.collections.search.SearchResult;
import com.sylavel.knewz.db.HeadlinezDataBase;
import com.sylavel.knewz.di.AppProviderWrapper;
import com.sylavel.knewz.di.KnewzDynamicProvider;
import com.sylavel.knewz.di.DynamicProviderFactory;
import com.sylavel.knewz.di.modules.HeaderInterceptorFactory;
import com.sylavel.knewz.di.modules.AnalyticsManagerFactory;
import com.sylavel.knewz.di.modules.AnalyticsServiceFactory;
import com.sylavel.knewz.di.modules.AppParserFactory;
import com.sylavel.knewz.di.modules.AppRepoFactory;
import com.sylavel.knewz.di.modules.DefaultArticleFactory;
import com.sylavel.knewz.di.modules.ContextProviderFactory;
import com.sylavel.knewz.di.modules.UserAgentInterceptorFactory;
import com.sylavel.knewz.di.modules.DefaultSettingsFactory;
import com.sylavel.knewz.di.modules.FilterCollectionParserFactory;
import com.sylavel.knewz.di.modules.FilterCollectionRepositoryFactory;
import com.sylavel.knewz.di.modules.FirebaseAnalyticsFactory;
import com.sylavel.knewz.di.modules.HeadlinezDataBaseFactory;
import com.sylavel.knewz.di.modules.VideoHelperFactory;
import com.sylavel.knewz.di.modules.PreferenceStoreFactory;
import com.sylavel.knewz.di.modules.ReadingAnalyticsFactory;
import com.sylavel.knewz.di.modules.IntentHelperWrapperFactory;
import com.sylavel.knewz.di.modules.ScreenConfigFactory;
import com.sylavel.knewz.di.modules.SearchParserFactory;
import com.sylavel.knewz.di.modules.SearchRepositoryFactory;
import com.sylavel.knewz.di.modules.SharedPreferencesManagerFactory;
import com.sylavel.knewz.di.modules.TheaterRepositoryFactory;
import com.sylavel.knewz.di.modules.PreferenceHelperFactory;
import com.sylavel.knewz.frames.HLDarkModeSwitchFrame;
import com.sylavel.knewz.frames.HLDarkModeSwitchFrame_MembersInjector;
import com.sylavel.knewz.frames.HLExpandableClusterFrame;
import com.sylavel.knewz.frames.HLExpandableClusterFrame_ViewHolder_MembersInjector;
import com.sylavel.knewz.frames.HLNewsletterFrameInjected;
import com.sylavel.knewz.frames.HLNewsletterFrameInjected_MembersInjector;
import com.sylavel.knewz.frames.HLPreferenceSwitchInjected;
import com.sylavel.knewz.frames.HLPreferenceSwitchInjected_MembersInjector;
import com.sylavel.knewz.frames.HLSingleRotatingHeadlineFrame;
import com.sylavel.knewz.frames.HLSingleRotatingHeadlineFrame_MembersInjector;
import com.sylavel.knewz.frames.HLTextScaleFrameInjected;
import com.sylavel.knewz.frames.HLTextScaleFrameInjected_MembersInjector;
import com.sylavel.knewz.intent.KnewzIntentHelper;
import com.sylavel.knewz.intent.KnewzRouter;
import com.sylavel.knewz.ui.activities.AlertzActivity;
import com.sylavel.knewz.ui.activities.BaseBottomNavActivity;
import com.sylavel.knewz.ui.activities.HLCollectionTheaterActivity;
import com.sylavel.knewz.ui.activities.HLCollectionTheaterActivityMembersInjector;
import com.sylavel.knewz.ui.activities.HLDeepLinkActivity;
import com.sylavel.knewz.ui.activities.HLDeepLinkActivityMembersInjector;
import com.sylavel.knewz.ui.activities.HLWebViewActivity;
import com.sylavel.knewz.ui.activities.HLWebViewActivityMembersInjector;
import com.sylavel.knewz.ui.activities.NewzActivity;
import com.sylavel.knewz.ui.activities.NewzActivityMembersInjector;
import com.sylavel.knewz.ui.activities.SettingsActivity;
import com.sylavel.knewz.ui.activities.SettingsActivityMembersInjector;
import com.sylavel.knewz.ui.activities.WelcomeActivity;
import com.sylavel.knewz.ui.activities.WelcomeActivityMembersInjector;
import com.sylavel.knewz.utils.HLDarkModeHelper;
import com.sylavel.knewz.utils.HLSharedPreferencesManager;
import com.sylavel.knewz.utils.HLSingleRotatingHeadlineHelper;
import com.sylavel.knewz.utils.HLSingleRotatingHeadlineHelperImpl;
import com.sylavel.knewz.utils.SystemTimeClock_Factory;
import com.sylavel.knewz.utils.RefreshTimerImpl;
import com.sylavel.knewz.utils.HLSingleRotatingHeadlineHelperImpl_Factory;
import com.sylavel.knewz.utils.StopwatchImpl;
import com.sylavel.knewz.utils.SystemTimeClock;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.NewsKitApplication;
import com.sylavel.newskit.NewsKitApplication_MembersInjector;
import com.sylavel.newskit.ads.adunits.AdUnit;
import com.sylavel.newskit.data.NKPermissionsManager;
import com.sylavel.newskit.data.NKReelLocationManager;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.DataUpdater;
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
import com.sylavel.newskit.di.app.FileModule;
import com.sylavel.newskit.di.app.FileModule_ProvideDownloadWorkerProviderFactory;
import com.sylavel.newskit.di.app.FileModule_ProvideMediaDirFactory;
import com.sylavel.newskit.di.app.FileModule_ProvideMediaFileRepositoryFactory;
import com.sylavel.newskit.di.app.FileModule_ProvideMediaPersistenceManagerFactory;
import com.sylavel.newskit.di.app.FileModule_ProvideMediaStorageProviderFactory;
import com.sylavel.newskit.di.app.FileModule_ProvideWorkBackOffProviderFactory;
import com.sylavel.newskit.di.app.FileModule_ProvideWorkConstraintsProviderFactory;
import com.sylavel.newskit.di.app.FileModule_ProvidesDownloadsHelperFactory;
import com.sylavel.newskit.di.app.FileModule_ProvidesDownloadsSchedulerFactory;
import com.sylavel.newskit.di.app.FileModule_ProvidesMediaFileManagerFactory;
import com.sylavel.newskit.di.app.FileModule_ProvidesWorkManagerFactory;
import com.sylavel.newskit.di.app.NKGsonModule;
import com.sylavel.newskit.di.app.NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory;
import com.sylavel.newskit.di.app.NewsKitComponent;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideCollectionRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideManifestParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideManifestRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideArticleParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideCollectionParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideDownloadsSchedulerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideEditionParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideEditionRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideFileParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideLocationManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideManifestParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideManifestRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvidePermissionsManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideSearchResultParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideTickerServiceFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideWeatherServiceFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvidesDownloadsHelperFactory;
import com.sylavel.newskit.di.app.NewsKitModule_ProvideAppParserFactory;
import com.sylavel.newskit.di.app.NewsKitModule_ProvideIntentHelperFactory;
import com.sylavel.newskit.di.app.NewsKitModule_ProvideNkOfflineManagerFactory;
import com.sylavel.newskit.di.app.NewsKitModule_ProvideTickerUpdaterFactory;
import com.sylavel.newskit.di.app.NewsKitModule_ProvideWeatherUpdaterFactory;
import com.sylavel.newskit.di.app.NewsKitModule_ProvidesRouterFactory;
import com.sylavel.newskit.di.app.UtilsModule;
import com.sylavel.newskit.di.app.UtilsModule_ProvidesIdentifierProviderFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory;
import com.sylavel.newskit.di.screen.NewsKitScreenDynamicProvider;
import com.sylavel.newskit.di.screen.NewsKitScreenDynamicProviderModule;
import com.sylavel.newskit.di.screen.NewsKitScreenDynamicProvider_Factory;
import com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProvider;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProviderModule;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProvider_Factory;
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent;
import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider;
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider;
import com.sylavel.newskit.downloads.provider.WorkerProvider;
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper;
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl;
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl_MembersInjector;
import com.sylavel.newskit.file.FileManager;
import com.sylavel.newskit.frame.BannerFrame;
import com.sylavel.newskit.frame.BannerFrame_MembersInjector;
import com.sylavel.newskit.frame.BaseArticleFrame;
import com.sylavel.newskit.frame.BaseArticleFrame_ArticleFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.BookmarkedArticleFrame;
import com.sylavel.newskit.frame.BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.BrightcoveFrame;
import com.sylavel.newskit.frame.BrightcoveFrame_BrightcoveFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.EmptyBookmarkFrame;
import com.sylavel.newskit.frame.EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.ExpandableFrame;
import com.sylavel.newskit.frame.ExpandableFrame_ViewHolder_MembersInjector;
import com.sylavel.newskit.frame.FacebookFrame;
import com.sylavel.newskit.frame.FacebookFrame_ViewHolder_MembersInjector;
import com.sylavel.newskit.frame.FollowFrame;
import com.sylavel.newskit.frame.FollowFrame_FollowFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.LocationFrame;
import com.sylavel.newskit.frame.LocationFrame_LocationFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.OoyalaFrame;
import com.sylavel.newskit.frame.OoyalaFrame_ViewHolder_MembersInjector;
import com.sylavel.newskit.frame.RadioListFrame;
import com.sylavel.newskit.frame.RadioListFrame_RadioListInjected_MembersInjector;
import com.sylavel.newskit.frame.ScreenFrame;
import com.sylavel.newskit.frame.ScreenFrame_ViewHolder_MembersInjector;
import com.sylavel.newskit.frame.ScrollingGalleryFrame;
import com.sylavel.newskit.frame.ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.TickerListFrame;
import com.sylavel.newskit.frame.TickerListFrame_MembersInjector;
import com.sylavel.newskit.frame.VimeoFrame;
import com.sylavel.newskit.frame.VimeoFrame_ViewHolder_MembersInjector;
import com.sylavel.newskit.frame.WeatherFrame;
import com.sylavel.newskit.frame.WeatherFrame_MembersInjector;
import com.sylavel.newskit.frame.WebViewFrame;
import com.sylavel.newskit.frame.WebViewFrame_Injected_MembersInjector;
import com.sylavel.newskit.push.PushIntentHandler;
import com.sylavel.newskit.ui.ArticleShareContent;
import com.sylavel.newskit.ui.ArticleShareContent_Injected_MembersInjector;
import com.sylavel.newskit.ui.DeepLinkActivity;
import com.sylavel.newskit.ui.DeepLinkActivity_MembersInjector;
import com.sylavel.newskit.ui.article.ArticleScreenView;
import com.sylavel.newskit.ui.article.ArticleScreenView_MembersInjector;
import com.sylavel.newskit.ui.article.BrightcoveFrameActivity;
import com.sylavel.newskit.ui.article.BrightcoveFrameActivity_MembersInjector;
import com.sylavel.newskit.ui.article.FullscreenGalleryActivity;
import com.sylavel.newskit.ui.article.FullscreenGalleryActivity_MembersInjector;
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity;
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity_Injected_MembersInjector;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity_MembersInjector;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.ui.collection.BookmarkScreenView;
import com.sylavel.newskit.ui.collection.BookmarkScreenView_MembersInjector;
import com.sylavel.newskit.ui.collection.CollectionScreenView;
import com.sylavel.newskit.ui.collection.CollectionScreenView_MembersInjector;
import com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator;
import com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator_MembersInjector;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity_MembersInjector;
import com.sylavel.newskit.ui.rating.AppRating;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService_MembersInjector;
import com.sylavel.newskit.util.identifier.IdentifierProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SetFactory;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Dagger component that wires dependencies for application framework code.
 */
public final class AppComponentImpl extends AppComponent {
  /**
   * FrameParams type-adapter factory wired from the FrameRegistry handed to the Builder. It is not
   * memoized, but the memoized Gson factory is its only reader, so it is built when the shared
   * Gson is first requested.
   */
  private Provider<RuntimeTypeAdapterFactory<FrameParams>> provideFramesRuntimeTypeAdapterFactoryProvider;

  /**
   * Memoized StatFsProvider shared by two persistence managers: the repository one in
   * providePersistenceManagerProvider and the media one in provideMediaPersistenceManagerProvider.
   */
  private Provider<StatFsProvider> provideStatFsProviderProvider;

  /**
   * Router from NewsKitModule, built over the module-backed intent helper provider.
   * DynamicProviderFactory is its only consumer, and it receives the provider itself, not a value.
   */
  private Provider<Router> newsKitRouterProvider;

  /**
   * Like the other type-adapter factory providers in this class, this one is read once by the Gson
   * factory. It depends only on the GsonModule and takes no registry.
   */
  private Provider<RuntimeTypeAdapterFactory<ContentEntry>> provideContentEntryRuntimeTypeAdapterFactoryProvider;

  /**
   * Module-backed and not memoized: each get asks ScreenKitDynamicProviderModule. The repository
   * persistence manager, the default storage provider, and both the media storage provider and the
   * media persistence manager are built from it.
   */
  private Provider<DomainKeyProvider> providesDomainKeyProviderProvider;

  /**
   * Intent helper from NewsKitModule, built from the application and the memoized
   * VideoUriTransformer. It goes to DynamicProviderFactory next to intentHelperProvider, which
   * uses a different factory over the same two inputs.
   */
  private Provider<IntentHelper> newsKitIntentHelperProvider;

  /**
   * Fixed Class object from the Builder, wrapped so the vendor extensions adapter factory can take
   * it like any other provider.
   */
  private Provider<Class<? extends VendorExtensions>> vendorExtensionsTypeProvider;

  /**
   * Memoized repository persistence manager, built from the module-backed storage and domain-key
   * providers, the file cache directory and the StatFs provider. The app, theater, article,
   * edition, manifest, collection and search repositories share it, as do the NewsKit offline
   * manager and the screen-level repositories.
   */
  private Provider<PersistenceManager> providePersistenceManagerProvider;

  /**
   * One of three theater repository providers in this class. This one asks
   * ScreenKitDynamicProviderModule on each get and feeds the NewsKit offline manager.
   * theaterRepositoryProvider and defaultTheaterRepositoryProvider build their own repositories
   * and go to the dynamic provider.
   */
  private Provider<TheaterRepository> providesTheaterRepositoryProvider;

  private Provider<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>> provideVendorExtensionsTypeAdapterProvider;

  /**
   * Module-backed ConfigProvider. Every repository provider wired in initialize and initialize2
   * takes this one, not defaultConfigProviderProvider, which reaches only the dynamic provider.
   */
  private Provider<ConfigProvider> provideConfigProviderProvider;

  private Provider<ArticleRepository> provideArticleRepositoryProvider;

  /**
   * Registry of Theater types from the Builder, fixed for the component's life. Only the theater
   * adapter factory reads it.
   */
  private Provider<TypeRegistry<Theater<?, ?>>> theaterRegistryProvider;

  /**
   * Module-backed FollowManager taken by the theater repository providers. followManager() and
   * FollowFrame injections call the module directly instead. defaultFollowManagerProvider is a
   * separate memoized default for the dynamic provider.
   */
  private Provider<FollowManager> provideFollowManagerProvider;

  private Provider<EditionRepository> provideEditionRepositoryProvider;

  private Provider<RuntimeTypeAdapterFactory<Theater<?, ?>>> providesTheaterRuntimeTypeAdapterFactoryProvider;

  /**
   * Module-backed AppRepository provider that the theater repositories and the NewsKit offline
   * manager depend on. Other injection sites call the module factory directly rather than going
   * through this field.
   */
  private Provider<AppRepository> providesAppRepositoryProvider;

  private Provider<ManifestRepository> provideManifestRepositoryProvider;

  private Provider<TypeRegistry<Addition>> additionsRegistryProvider;

  /**
   * Module-backed RequestParamsBuilder, taken by the theater repositories and the NewsKit offline
   * manager.
   */
  private Provider<RequestParamsBuilder> providesRequestParamsBuilderProvider;

  private Provider<CollectionRepository> provideCollectionRepositoryProvider;

  private Provider<RuntimeTypeAdapterFactory<Addition>> provideAdditionsRuntimeTypeAdapterFactoryProvider;

  private Provider<TheaterRepository> theaterRepositoryProvider;

  /**
   * Memoized NewsKit offline manager built from fifteen inputs, most of them module-backed, and
   * handed to the dynamic provider. HeadlinezApp and NewsKitApplication instead receive whatever
   * offline manager ScreenKitDynamicProviderModule returns at injection time.
   */
  private Provider<OfflineManager> provideNkOfflineManagerProvider;

  private Provider<TypeRegistry<Action>> actionsRegistryProvider;

  /**
   * HLDarkModeHelper provider from PreferenceHelperFactory. It is not memoized, so each get builds
   * a new helper over the application and the shared preferences manager, the same way
   * darkModeHelper() does.
   */
  private Provider<HLDarkModeHelper> uiModeHelperProvider;

  /**
   * Memoized default ArticleParser over the shared Gson. The default article repository is built
   * with provideArticleParserProvider, the module-backed parser, not with this one.
   */
  private Provider<ArticleParser> defaultArticleParserProvider;

  private Provider<RuntimeTypeAdapterFactory<Action>> provideActionsRuntimeTypeAdapterFactoryProvider;

  /**
   * Memoized default config provider with no inputs. It is passed only to DynamicProviderFactory.
   */
  private Provider<ConfigProvider> defaultConfigProviderProvider;

  private Provider<ArticleParser> provideArticleParserProvider;

  /**
   * ColorParser from SKUtilsModule, not memoized. Both the color string validator and the default
   * color style helper read it.
   */
  private Provider<ColorParser> providesColorParserProvider;

  private Provider<AppParser> defaultAppParserProvider;

  private Provider<ArticleRepository> defaultArticleRepositoryProvider;

  /**
   * Validator for fields carrying the ColorString annotation. It reaches Gson only through the
   * one-entry validator map.
   */
  private Provider<FieldValidator> provideColorStringValidatorProvider;

  private Provider<Router> defaultRouterProvider;

  private Provider<EditionParser> defaultEditionParserProvider;

  /**
   * One-entry map from the ColorString annotation class to its validator provider. MapFactory
   * calls each value provider on every get, so each request for the map builds a fresh validator.
   */
  private Provider<Map<Class<?>, FieldValidator>> mapOfClassOfAndFieldValidatorProvider;

  private Provider<IntentHelper> defaultIntentHelperProvider;

  private Provider<EditionParser> provideEditionParserProvider;

  /**
   * Verify adapter factory over the validator map. The Gson factory is its only reader.
   */
  private Provider<VerifyTypeAdapterFactory> provideVerifyTypeAdapterFactoryProvider;

  private Provider<AppParser> providesAppParserProvider;

  private Provider<EditionRepository> defaultEditionRepositoryProvider;

  /**
   * Memoized Gson, built on its first get from the SK app config, the module's GsonBuilder and
   * seven adapter factories. Parsers, the follow, bookmark and recently viewed managers, the
   * application and the screen-level parsers all share this one instance.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<AppRepository> defaultAppRepositoryProvider;

  private Provider<ManifestParser> defaultManifestParserProvider;

  /**
   * Memoized NetworkReceiver over the application. The app, the NewsKit offline manager and every
   * container view injection share it.
   */
  private Provider<NetworkReceiver> provideNetworkReceiverProvider;

  private Provider<TheaterParser> defaultTheaterParserProvider;

  private Provider<ManifestParser> provideManifestParserProvider;

  /**
   * Module-backed ticker service. The ticker updater is memoized, so it keeps the service the
   * module returned when the updater was first built.
   */
  private Provider<DataService<TickerInfo>> provideTickerServiceProvider;

  private Provider<TheaterRepository> defaultTheaterRepositoryProvider;

  private Provider<ManifestRepository> defaultManifestRepositoryProvider;

  /**
   * Memoized ticker updater, shared by every TickerListFrame this component injects.
   */
  private Provider<DataUpdater<TickerInfo>> provideTickerUpdaterProvider;

  private Provider<OfflineManager> defaultOfflineManagerProvider;

  private Provider<CollectionParser> defaultCollectionParserProvider;

  private Provider<DataService<WeatherInfo>> provideWeatherServiceProvider;

  private Provider<ImageLoader> defaultImageLoaderProvider;

  private Provider<CollectionParser> provideCollectionParserProvider;

  /**
   * Memoized weather updater. Like the ticker one, it pairs a module-backed service with the
   * shared schedulers provider, and every WeatherFrame gets this same updater.
   */
  private Provider<DataUpdater<WeatherInfo>> provideWeatherUpdaterProvider;

  private Provider<FrameInjector> defaultFrameInjectorProvider;

  private Provider<CollectionRepository> defaultCollectionRepositoryProvider;

  /**
   * Memoized text scale cycler over the text scale preference. The theater activities and the
   * article and collection view model entries share it.
   */
  private Provider<TextScaleCycler> provideTextScaleCyclerProvider;

  /**
   * Memoized default AnalyticsManager over the shared EventBus, handed to the dynamic provider. It
   * is separate from analyticsManagerProvider, which is built from the set of three analytics
   * services.
   */
  private Provider<AnalyticsManager> defaultAnalyticsManagerProvider;

  private Provider<SearchParser> defaultSearchParserProvider;

  /**
   * Memoized HLSharedPreferencesManager, one instance for the component. The app, several frames,
   * NewzActivity, SettingsActivity, the rotating headline helper, the dark mode helpers, the
   * consent helpers and the app theater repository all share it.
   */
  private Provider<HLSharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<PaywallManager> defaultPaywallManagerProvider;

  private Provider<SearchParser> provideSearchResultParserProvider;

  /**
   * Memoized database. The rotating headline helper implementation is its only reader.
   */
  private Provider<HeadlinezDataBase> dataBaseProvider;

  private Provider<UserManager> providesUserManagerProvider;

  private Provider<SearchRepository> defaultSearchRepositoryProvider;

  private Provider<HLSingleRotatingHeadlineHelperImpl> rotatingHeadlineHelperImplProvider;

  private Provider<FollowManager> defaultFollowManagerProvider;

  private Provider<SavedFileParser> defaultFileParserProvider;

  /**
   * Memoized HLSingleRotatingHeadlineHelper. The application's lifecycle handler and every
   * HLSingleRotatingHeadlineFrame use this one helper.
   */
  private Provider<HLSingleRotatingHeadlineHelper> rotatingHeadlineHelperProvider;

  private Provider<PaywallManager> providesPaywallManagerProvider;

  private Provider<BookmarkManager> defaultBookmarkManagerProvider;

  /**
   * Device info interceptor over the application. It is not memoized, but it is read only through
   * setOfInterceptorProvider2 when the default client is built.
   */
  private Provider<Interceptor> provideDeviceInfoInterceptorProvider;

  private Provider<UserManager> defaultUserManagerProvider;

  private Provider<RecentlyViewedManager> defaultRecentlyViewedManagerProvider;

  /**
   * Three application interceptors for the default client: device info, user agent and header.
   * This is distinct from setOfInterceptorProvider, which holds the single interceptor from
   * provideStethoInterceptorProvider.
   */
  private Provider<Set<Interceptor>> setOfInterceptorProvider2;

  private Provider<TypefaceCache> defaultTypefaceCacheProvider;

  private Provider<AppRating> defaultAppRatingProvider;

  /**
   * Memoized default OkHttpClient behind the repository Network. It shares the HTTP Cache with
   * provideFrameHttpClientProvider, but it also takes the SK app config and the three interceptors
   * of setOfInterceptorProvider2.
   */
  private Provider<OkHttpClient> provideDefaultClientProvider;

  private Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider;

  private Provider<InterstitialTrigger> defaultInterstitialTriggerProvider;

  private Provider<RequestBuilder> provideRequestBuilderProvider;

  private Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProvider;

  private Provider<NKReelLocationManager> defaultLocationManagerProvider;

  /**
   * Memoized repository Network built from the default client and the request builder.
   * Repositories and HLNewsletterFrameInjected use this type. Several other frames get
   * newsKitNetwork() instead, which is a different Network class.
   */
  private Provider<Network> provideNetworkProvider;

  private Provider<UiModeHelper> defaultUiModeHelperProvider;

  private Provider<NKPermissionsManager> defaultPermissionsManagerProvider;

  private Provider<IntentHelper> providesIntentHelperProvider;

  private Provider<UiModeHelper> providesUiModeHelperProviderProvider;

  private Provider<OfflineManager> providesOfflineManagerProvider;

  /**
   * KnewzRouter built by IntentHelperWrapperFactory over the module-backed intent helper. It is
   * not memoized and is passed only to DynamicProviderFactory.
   */
  private Provider<KnewzRouter> routerProvider;

  private Provider<ColorStyleHelper> defaultColorStyleHelperProvider;

  private Provider<PushIntentHandler> defaultPushIntentHandlerProvider;

  private Provider<VideoUriTransformer> provideVideoUriTransformerProvider;

  private Provider<ColorStyleHelper> providesColorStyleHelperProvider;

  private Provider<SavedFileParser> provideFileParserProvider;

  /**
   * KnewzIntentHelper built by VideoHelperFactory from the application and the memoized
   * VideoUriTransformer. It is not memoized.
   */
  private Provider<KnewzIntentHelper> intentHelperProvider;

  private Provider<TypefaceCache> providesTypefaceCacheProvider;

  /**
   * Memoized media directory from FileModule. The media storage provider and the media persistence
   * manager are both built with it.
   */
  private Provider<File> provideMediaDirProvider;

  private Provider<AppParser> appParserProvider;

  private Provider<TextStyleHelper> defaultTextStyleHelperProvider;

  private Provider<StorageProvider> provideMediaStorageProviderProvider;

  /**
   * FirebaseAnalytics handle obtained from the application, not memoized. Only the analytics
   * service in firebaseAnalyticsServiceProvider reads it.
   */
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<VersionChecker> defaultVersionCheckerProvider;

  private Provider<PersistenceManager> provideMediaPersistenceManagerProvider;

  /**
   * Memoized EventBus, the single bus for this component. It is handed to the app, activities,
   * frames, containers, view model entries, the bookmark manager, the tracker manager and both
   * analytics managers.
   */
  private Provider<EventBus> eventBusProvider;

  /**
   * HardwareInfoProvider from ContextProviderFactory over the application. Two of the three
   * analytics services take it.
   */
  private Provider<HardwareInfoProvider> hardwareInfoProviderProvider;

  /**
   * Memoized repository cache directory. Only the default disk cache is built from it.
   */
  private Provider<File> provideRepositoryCacheDirProvider;

  /**
   * Memoized media file repository built by FileModule on the media persistence manager and handed
   * to the dynamic provider. provideMediaFileRepositoryProvider is the module-backed counterpart
   * that the media file manager uses.
   */
  private Provider<FileRepository> fileModuleMediaFileRepositoryProvider;

  /**
   * Memoized SchedulersProvider, shared by the app, activities, views, frames, the container and
   * the ticker and weather updaters.
   */
  private Provider<SchedulersProvider> provideSchedulersProvider;

  /**
   * Analytics service built from the FirebaseAnalytics handle and hardware info. It is one of the
   * three members of setOfAnalyticsServiceProvider.
   */
  private Provider<AnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * Memoized default disk cache over the repository cache directory and the SK app config, handed
   * to the dynamic provider. The default storage provider is built on the module-backed disk cache
   * instead.
   */
  private Provider<DiskCache> defaultDiskCacheProvider;

  private Provider<FileRepository> provideMediaFileRepositoryProvider;

  /**
   * Fixed Application instance from the Builder, wrapped so factories can depend on it.
   */
  private Provider<Application> applicationProvider;

  /**
   * ConsentHelper provider, not memoized: each get builds a new helper over the shared preferences
   * manager. The TrackerManager provider and the GoogleAnalyticsProvider provider are built from
   * it.
   */
  private Provider<ConsentHelper> preferenceStoreProvider;

  private Provider<DomainKeyProvider> defaultDomainKeyProviderProvider;

  private Provider<DownloadsScheduler> provideDownloadsSchedulerProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * TrackerManager provider built by ScreenConfigFactory. It is not memoized, and the reading
   * analytics service is its only reader.
   */
  private Provider<TrackerManager> screenConfigProvider;

  private Provider<DiskCache> providesDiskCacheProvider;

  private Provider<DownloadsHelper> providesDownloadsHelperProvider;

  /**
   * Memoized RxSharedPreferences over the shared SharedPreferences. The text scale preference and
   * the FileModule downloads helper read it.
   */
  private Provider<RxSharedPreferences> provideRxSharedPreferencesProvider;

  private Provider<AnalyticsService> readingAnalyticsServiceProvider;

  private Provider<StorageProvider> defaultStorageProviderProvider;

  /**
   * Memoized media file manager built from the module-backed media file repository, downloads
   * scheduler and downloads helper.
   */
  private Provider<FileManager> providesMediaFileManagerProvider;

  /**
   * Memoized text scale preference. Every TextScale, every HLTextScaleFrameInjected and the text
   * scale cycler share this one Preference object.
   */
  private Provider<Preference<Float>> provideTextScaleProvider;

  private Provider<GoogleAnalyticsProvider> trackingSettingsProvider;

  private Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider;

  private Provider<WorkConstraintsProvider> fileModuleWorkConstraintsProviderProvider;

  /**
   * Fixed FrameRegistry from the Builder, read by the Gson frame adapter factory and the view
   * holder registry. DataTransforms gets the frameRegistry field itself instead.
   */
  private Provider<FrameRegistry> frameRegistryProvider;

  private Provider<AnalyticsEventTracker> trackingClientProvider;

  private Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider;

  private Provider<WorkBackOffProvider> fileModuleWorkBackOffProviderProvider;

  /**
   * Memoized FrameViewHolderRegistry over the frame registry. Every FrameAdapter and every
   * ExpandableFrame view holder share it.
   */
  private Provider<FrameViewHolderRegistry> provideFrameViewHolderRegistryProvider;

  private Provider<GoogleAnalyticsService> trackingAnalyticsServiceProvider;

  private Provider<BitmapFileManager> provideBitmapFileManagerProvider;

  private Provider<WorkManager> providesWorkManagerProvider;

  /**
   * Memoized HTTP cache directory. The OkHttp Cache and the file cache directory are both derived
   * from it, and injectViewHolder2 hands it to a frame view holder as its cache dir.
   */
  private Provider<File> provideHttpCacheDirProvider;

  /**
   * Set of the three analytics services. The memoized analytics manager is its only reader, so the
   * set is assembled once, when that manager is first built.
   */
  private Provider<Set<AnalyticsService>> setOfAnalyticsServiceProvider;

  private Provider<BitmapSaver> defaultBitmapSaverProvider;

  private Provider<WorkConstraintsProvider> provideWorkConstraintsProviderFactoryProvider;

  private Provider<Cache> provideHttpCacheProvider;

  /**
   * Memoized KnewzAnalyticsManager over the shared EventBus and the three-service set. It goes to
   * the dynamic provider.
   */
  private Provider<KnewzAnalyticsManager> analyticsManagerProvider;

  private Provider<GsonBuilder> defaultGsonBuilderProvider;

  private Provider<WorkBackOffProvider> provideWorkBackOffProviderFactoryProvider;

  private Provider<Interceptor> provideStethoInterceptorProvider;

  /**
   * Fixed NKAppConfig from the Builder, wrapped for the factories that take it.
   */
  private Provider<NKAppConfig> nkAppConfigProvider;

  private Provider<ImageLoader> providesImageLoaderProvider;

  private Provider<DownloadsScheduler> fileModuleDownloadsSchedulerProvider;

  /**
   * One-element interceptor set holding the interceptor from provideStethoInterceptorProvider.
   * Both OkHttp clients are built with it: the frame client alone, and the default client next to
   * setOfInterceptorProvider2.
   */
  private Provider<Set<Interceptor>> setOfInterceptorProvider;

  private Provider<TimeProvider> providesTimeProviderProvider;

  private Provider<BarStyleApplier> defaultBarStyleApplierProvider;

  private Provider<IdentifierProvider> providesIdentifierProviderProvider;

  /**
   * Memoized OkHttpClient given to every FrameInjected. It shares the HTTP Cache with the default
   * client but carries only the one interceptor of setOfInterceptorProvider.
   */
  private Provider<OkHttpClient> provideFrameHttpClientProvider;

  /**
   * Memoized MemoryCache over the SK app config and a time provider. Every repository built in
   * this class, app-level and screen-level, shares it.
   */
  private Provider<MemoryCache> provideMemoryCacheProvider;

  private Provider<PersistedScreenManager> defaultPersistedScreenManagerProvider;

  private Provider<DownloadsHelper> fileModuleDownloadsHelperProvider;

  private Provider<ImageUriTransformer> provideImageUriTransformerProvider;

  private Provider<TheaterParser> providesTheaterParserProvider;

  /**
   * Ad unit adapter factory over the NK app config. newsKitGsonBuilderProvider is its only reader.
   */
  private Provider<RuntimeTypeAdapterFactory<AdUnit>> provideAdRuntimeTypeAdapterFactoryProvider;

  /**
   * Memoized KnewzDynamicProvider. dynamicProvider() returns it, and its first get builds it from
   * the provider fields wired in both initialize methods.
   */
  private Provider<KnewzDynamicProvider> knewzDynamicProviderProvider;

  private Provider<SKAppConfig> skAppConfigProvider;

  private Provider<StorageProvider> providesStorageProviderProvider;

  /**
   * One of two GsonBuilder sources. This memoized one carries the ad adapter factory and goes only
   * to the dynamic provider. providesGsonBuilderProvider, which is module-backed, is the one the
   * shared Gson is built from.
   */
  private Provider<GsonBuilder> newsKitGsonBuilderProvider;

  private Provider<GsonBuilder> providesGsonBuilderProvider;

  /**
   * Memoized file cache directory, derived from the HTTP cache directory. The repository
   * persistence manager is built with it.
   */
  private Provider<File> providesFileCacheDirProvider;

  private Provider<AppParser> newsKitAppParserProvider;

  /**
   * Kept because most inject methods call ScreenKitDynamicProviderModule factory methods directly
   * at injection time. Each injection therefore gets whatever the module returns at that moment,
   * not a value fixed when the component was built.
   */
  private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

  /**
   * Kept for injectDataTransforms, which receives the registry object itself rather than a
   * provider.
   */
  private final FrameRegistry frameRegistry;

  private final SKAppConfig skAppConfig;

  /**
   * Kept for the view model entry helpers and the two view model factory providers, all of which
   * run at injection time.
   */
  private final FragmentsModule fragmentsModule;

  /**
   * NK app config kept for direct injection into activities, frames, views, the widget factory and
   * the screen-level repositories.
   */
  private final NKAppConfig nkAppConfig;

  private final NewsKitFragmentsModule newsKitFragmentsModule;

  /**
   * Kept for direct NewsKit module calls at injection time, such as bookmark, recently viewed,
   * location, permissions and media file repository lookups.
   */
  private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;

  /**
   * Kept for newsKitNetwork() and darkModeHelper(), which build new objects from it on each call.
   */
  private final Application application;

  /**
   * Kept for workerProvider(), which builds the download worker provider on each WorkerFactoryImpl
   * injection.
   */
  private final FileModule fileModule;

  /**
   * Kept so the screen subcomponent can ask SKUtilsModule for a time provider when it builds its
   * filter and search repositories.
   */
  private final SKUtilsModule skUtilsModule;

  /**
   * Each call returns a fresh Builder with nothing set. build() throws unless the required inputs
   * were supplied first.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each call creates a new AppProviderWrapper wrapping whatever AppRepository the ScreenKit
   * module returns at that moment.
   */
  private AppProviderWrapper appRepositoryProvider() {
    return AppRepoFactory.proxyProvide(
        ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule));
  }

  /**
   * Each call builds a new ConsentHelper around the one memoized HLSharedPreferencesManager. The
   * application and each SettingsActivity therefore hold separate helper objects over the same
   * preferences manager.
   */
  private ConsentHelper preferenceStore() {
    return PreferenceStoreFactory.proxyProvide(sharedPreferencesManagerProvider.get());
  }

  /**
   * Each injection gets a new stopwatch with its own SystemTimeClock; no timing state is shared
   * between activities.
   */
  private StopwatchImpl stopwatchImpl() {
    return new StopwatchImpl(new SystemTimeClock());
  }

  /**
   * Each call builds a new HLDarkModeHelper from the application and the shared preferences
   * manager. The application and every HLDarkModeSwitchFrame get their own helper object over the
   * same manager instance.
   */
  private HLDarkModeHelper darkModeHelper() {
    return PreferenceHelperFactory.proxyProvide(application, sharedPreferencesManagerProvider.get());
  }

  /**
   * Each call builds a new lifecycle handler, but every handler wraps the one memoized rotating
   * headline helper, the same helper the rotating headline frames receive.
   */
  private HeadlinezApp.HeadlineAppLifecycleHandler rotatingHeadlineHandler() {
    return new HeadlinezApp.HeadlineAppLifecycleHandler(rotatingHeadlineHelperProvider.get());
  }

  /**
   * Builds a new com.sylavel.newskit.util.Network from the application on each call. This is a
   * different class from the repository Network in provideNetworkProvider; the ticker, weather and
   * BrightcoveFrameInjected injections take this one.
   */
  private com.sylavel.newskit.util.Network newsKitNetwork() {
    return new com.sylavel.newskit.util.Network(application);
  }

  /**
   * Builds the download worker provider from FileModule and the media file repository that
   * NewsKitDynamicProviderModule returns at call time, not from the memoized
   * fileModuleMediaFileRepositoryProvider.
   */
  private WorkerProvider workerProvider() {
    return FileModule_ProvideDownloadWorkerProviderFactory.provideDownloadWorkerProvider(fileModule,
        NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory.provideMediaFileRepository(newsKitDynamicProviderModule));
  }

  /**
   * Builds the article entry from the shared text scale cycler and EventBus, plus a bookmark
   * manager, a recently viewed manager and a bar style applier requested from the dynamic provider
   * modules at call time.
   */
  private ScreenViewModelEntry articleScreenViewModelEntry() {
    return NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory.providesArticleScreenViewModelEntry(newsKitFragmentsModule,
        provideTextScaleCyclerProvider.get(), NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule),
        eventBusProvider.get(),
        NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory.provideRecentlyViewedManager(newsKitDynamicProviderModule),
        ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
  }

  /**
   * Collection entry: the shared text scale cycler and a bar style applier from the ScreenKit
   * module, with no bookmark or recently viewed manager.
   */
  private ScreenViewModelEntry collectionScreenViewModelEntry() {
    return NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory.providesCollectionScreenViewModelEntry(newsKitFragmentsModule,
        provideTextScaleCyclerProvider.get(), ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
  }

  /**
   * Empty-screen entry from FragmentsModule; it needs only a bar style applier.
   */
  private ScreenViewModelEntry emptyScreenViewModelEntry() {
    return FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory.providesEmptyScreenViewModelEntry(fragmentsModule,
        ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
  }

  /**
   * Simple-screen entry from FragmentsModule, with the same single dependency as the empty-screen
   * entry.
   */
  private ScreenViewModelEntry simpleScreenViewModelEntry() {
    return FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory.providesSimpleScreenViewModelEntry(fragmentsModule,
        ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
  }

  /**
   * ScreenKit simple theater entry, built with the SK app config plus the app repository, theater
   * repository and request params builder that the ScreenKit module returns at call time.
   */
  private TheaterViewModelEntry simpleTheaterViewModelEntry() {
    return FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory.providesSimpleTheaterViewModelEntry(fragmentsModule, skAppConfig,
        ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule),
        ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule),
        ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
  }

  /**
   * NewsKit simple theater entry. It takes the same three module values as the ScreenKit entry
   * above, but the NK app config instead of the SK one.
   */
  private TheaterViewModelEntry newsKitSimpleTheaterViewModelEntry() {
    return NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory.providesSimpleTheaterViewModelEntry(newsKitFragmentsModule,
        nkAppConfig, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule),
        ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule),
        ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
  }

  /**
   * Each call makes a new refresh timer with its own SystemTimeClock, so no timer state is shared
   * between NewzActivity instances.
   */
  private RefreshTimerImpl refreshTimerImpl() {
    return new RefreshTimerImpl(new SystemTimeClock());
  }

  /**
   * Builds a ScreenViewModelFactoryProvider over a newly assembled entry set each time a
   * BaseContainerScreenFragment.Injected is injected.
   */
  private ScreenViewModelFactoryProvider screenViewModelFactoryProvider() {
    return FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory.providesScreenViewModelFactoryProvider(fragmentsModule,
        setOfScreenViewModelEntry());
  }

  /**
   * Adds four entries: simple, empty, collection and article, with the builder sized for four.
   * Each call runs all four entry helpers again.
   */
  private Set<ScreenViewModelEntry> setOfScreenViewModelEntry() {
    return SetBuilder.<ScreenViewModelEntry>newSetBuilder(4).add(simpleScreenViewModelEntry()).add(emptyScreenViewModelEntry())
        .add(collectionScreenViewModelEntry()).add(articleScreenViewModelEntry()).build();
  }

  /**
   * Two-entry set: the ScreenKit simple theater entry, then the NewsKit one, both assembled at
   * call time.
   */
  private Set<TheaterViewModelEntry> setOfTheaterViewModelEntry() {
    return SetBuilder.<TheaterViewModelEntry>newSetBuilder(2).add(simpleTheaterViewModelEntry())
        .add(newsKitSimpleTheaterViewModelEntry()).build();
  }

  /**
   * One-element set holding the provider from workerProvider(). Collections.singleton yields an
   * immutable set, and a new worker provider is requested on each call.
   */
  private Set<WorkerProvider> setOfWorkerProvider() {
    return Collections.singleton(workerProvider());
  }

  /**
   * Creates a TextScale and fills its two fields through injectTextScale. Each call yields a new
   * object, so each FrameAdapter and gallery has its own TextScale, while all of them wrap the one
   * memoized text scale preference.
   */
  private TextScale textScale() {
    TextScale textScale = TextScale_Factory.newInstance();
    injectTextScale(textScale);
    return textScale;
  }

  /**
   * Builds a TheaterViewModelFactoryProvider over the two theater entries for each
   * BaseTheaterFragment.Injected injection.
   */
  private TheaterViewModelFactoryProvider theaterViewModelFactoryProvider() {
    return FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory.providesTheaterViewModelFactoryProvider(fragmentsModule,
        setOfTheaterViewModelEntry());
  }

  /**
   * The switch frame gets a new helper from darkModeHelper(), separate from the application's
   * helper but over the same preferences manager.
   */
  private HLDarkModeSwitchFrame injectHLDarkModeSwitchFrame(HLDarkModeSwitchFrame frame) {
    HLDarkModeSwitchFrame_MembersInjector.injectUiModeHelper(frame, darkModeHelper());
    return frame;
  }

  /**
   * The deep link activity receives whatever intent helper ScreenKitDynamicProviderModule returns
   * at injection time.
   */
  private HLDeepLinkActivity injectHLDeepLinkActivity(HLDeepLinkActivity activity) {
    HLDeepLinkActivityMembersInjector.injectIntentHelper(activity,
        ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
    return activity;
  }

  /**
   * The newsletter frame gets the memoized repository Network, not the util Network the ticker and
   * weather frames receive, plus the shared preferences manager.
   */
  private HLNewsletterFrameInjected injectHLNewsletterFrameInjected(HLNewsletterFrameInjected injected) {
    HLNewsletterFrameInjected_MembersInjector.injectNetwork(injected, provideNetworkProvider.get());
    HLNewsletterFrameInjected_MembersInjector.injectSharedPreferences(injected, sharedPreferencesManagerProvider.get());
    return injected;
  }

  /**
   * The preference switch needs only the shared preferences manager, the same instance the
   * application holds.
   */
  private HLPreferenceSwitchInjected injectHLPreferenceSwitchInjected(HLPreferenceSwitchInjected injected) {
    HLPreferenceSwitchInjected_MembersInjector.injectSharedPreferences(injected, sharedPreferencesManagerProvider.get());
    return injected;
  }

  /**
   * Hands the frame the memoized rotating headline helper. Every such frame and the application's
   * lifecycle handler see the same helper.
   */
  private HLSingleRotatingHeadlineFrame injectHLSingleRotatingHeadlineFrame(HLSingleRotatingHeadlineFrame frame) {
    HLSingleRotatingHeadlineFrame_MembersInjector.injectRotatedHelper(frame, rotatingHeadlineHelperProvider.get());
    return frame;
  }

  /**
   * Gives the frame the memoized text scale preference object itself, not a TextScale wrapper.
   */
  private HLTextScaleFrameInjected injectHLTextScaleFrameInjected(HLTextScaleFrameInjected injected) {
    HLTextScaleFrameInjected_MembersInjector.injectTextSizePreference(injected, provideTextScaleProvider.get());
    return injected;
  }

  /**
   * The web view activity gets the NK app config, a new AppProviderWrapper, the shared schedulers
   * and EventBus, a new stopwatch, and three helpers the ScreenKit module returns at injection
   * time.
   */
  private HLWebViewActivity injectHLWebViewActivity(HLWebViewActivity activity) {
    HLWebViewActivityMembersInjector.injectAppConfig(activity, nkAppConfig);
    // appRepositoryProvider() wraps the module's current AppRepository in a new AppProviderWrapper
    // for this activity alone.
    HLWebViewActivityMembersInjector.injectAppRepository(activity, appRepositoryProvider());
    HLWebViewActivityMembersInjector.injectSchedulersProvider(activity, provideSchedulersProvider.get());
    HLWebViewActivityMembersInjector.injectEventBus(activity, eventBusProvider.get());
    // stopwatchImpl() gives each activity its own stopwatch and clock.
    HLWebViewActivityMembersInjector.injectChronometer(activity, stopwatchImpl());
    HLWebViewActivityMembersInjector.injectVersionChecker(activity,
        ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    HLWebViewActivityMembersInjector.injectUiModeHelper(activity,
        ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
    HLWebViewActivityMembersInjector.injectColorStyleHelper(activity,
        ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
    return activity;
  }

  /**
   * Fills NewsKitApplication's six fields first, then HeadlinezApp's five. The analytics and
   * offline managers come from ScreenKitDynamicProviderModule, not from analyticsManagerProvider
   * or provideNkOfflineManagerProvider.
   */
  private HeadlinezApp injectHeadlinezApp(HeadlinezApp app) {
    NewsKitApplication_MembersInjector.injectAppConfig(app, nkAppConfig);
    NewsKitApplication_MembersInjector.injectNetworkReceiver(app, provideNetworkReceiverProvider.get());
    // If nothing asked for Gson earlier, this get builds the shared Gson and all seven adapter
    // factories during app injection.
    NewsKitApplication_MembersInjector.injectGson(app, provideGsonProvider.get());
    NewsKitApplication_MembersInjector.injectSchedulersProvider(app, provideSchedulersProvider.get());
    NewsKitApplication_MembersInjector.injectAnalyticsManager(app,
        ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory.providesAnalyticsManager(screenKitDynamicProviderModule));
    NewsKitApplication_MembersInjector.injectOfflineManager(app,
        ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory.providesOfflineManager(screenKitDynamicProviderModule));
    // A new ConsentHelper for the application, separate from the ones SettingsActivity and the
    // analytics providers receive.
    HeadlinezAppMembersInjector.injectConsentHelper(app, preferenceStore());
    HeadlinezAppMembersInjector.injectEventBus(app, eventBusProvider.get());
    // The handler wraps the same memoized rotating headline helper the frames get.
    HeadlinezAppMembersInjector.injectHeadlineAppLifecycleHandler(app, rotatingHeadlineHandler());
    // A new dark mode helper, separate from the one each HLDarkModeSwitchFrame receives.
    HeadlinezAppMembersInjector.injectHlUiModeHelper(app, darkModeHelper());
    HeadlinezAppMembersInjector.injectSharedPreferences(app, sharedPreferencesManagerProvider.get());
    return app;
  }

  /**
   * The cluster view holder's only dependency is the shared EventBus.
   */
  private HLExpandableClusterFrame.ViewHolder injectHLExpandableClusterFrameViewHolder(HLExpandableClusterFrame.ViewHolder holder) {
    HLExpandableClusterFrame_ViewHolder_MembersInjector.injectEventBus(holder, eventBusProvider.get());
    return holder;
  }

  /**
   * Welcome activity: a typeface cache and a router, both requested from
   * ScreenKitDynamicProviderModule when the activity is injected.
   */
  private WelcomeActivity injectWelcomeActivity(WelcomeActivity activity) {
    WelcomeActivityMembersInjector.injectTypefaceCache(activity,
        ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.providesTypefaceCache(screenKitDynamicProviderModule));
    WelcomeActivityMembersInjector.injectRouter(activity,
        ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
    return activity;
  }

  /**
   * Wires the first half of the provider fields. Order matters: each factory keeps the provider
   * object it is given, so a provider field must be assigned before any line that passes it on. A
   * factory created earlier would receive the field's default null instead. The unchecked warning
   * is suppressed for the raw Provider casts in this method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(FragmentsModule fragmentsModuleParam, GsonModule gsonModule, DataModule dataModule,
      NetworkModule networkModule, PreferenceModule preferenceModule, SKUtilsModule skUtilsModuleParam,
      ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam, NKGsonModule nkGsonModule,
      FileModule fileModuleParam, UtilsModule utilsModule, NewsKitFragmentsModule newsKitFragmentsModuleParam,
      NewsKitDynamicProviderModule newsKitDynamicProviderModuleParam, Application applicationParam,
      SKAppConfig skAppConfigParam, FrameRegistry frameRegistryParam, TypeRegistry<Theater<?, ?>> theaterRegistry,
      TypeRegistry<Addition> additionsRegistry, TypeRegistry<Action> actionsRegistry,
      Class<? extends VendorExtensions> vendorExtensionsType, NKAppConfig nkAppConfigParam) {
    // The EventBus comes first because later factories, such as the TrackerManager and both
    // analytics managers, capture this provider.
    this.eventBusProvider = DoubleCheck.provider(EventBus_Factory.create());
    this.provideSchedulersProvider = DoubleCheck.provider(ScreenKitModule_ProvideSchedulersProviderFactory.create());
    // The application is wrapped early because shared preferences, cache directories, the network
    // receiver and many NewsKit factories depend on it.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // SharedPreferences, then RxSharedPreferences over them, then the text scale Preference<Float>
    // over those. Each step needs the provider assigned just above it.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(
        PreferenceModule_ProvideSharedPreferencesFactory.create(preferenceModule, applicationProvider));
    this.provideRxSharedPreferencesProvider = DoubleCheck.provider(
        PreferenceModule_ProvideRxSharedPreferencesFactory.create(preferenceModule, provideSharedPreferencesProvider));
    this.provideTextScaleProvider = DoubleCheck.provider(
        ScreenKitModule_ProvideTextScaleFactory.create(provideRxSharedPreferencesProvider));
    // The frame registry is wrapped before the view holder registry and the frame adapter factory
    // that read it.
    this.frameRegistryProvider = InstanceFactory.create(frameRegistryParam);
    this.provideFrameViewHolderRegistryProvider = DoubleCheck.provider(
        ScreenKitModule_ProvideFrameViewHolderRegistryFactory.create(frameRegistryProvider));
    // Cache chain: first the directory, then the OkHttp Cache over it. Both are memoized, so the
    // two clients built later share one Cache object and one directory.
    this.provideHttpCacheDirProvider = DoubleCheck.provider(
        DataModule_ProvideHttpCacheDirFactory.create(dataModule, applicationProvider));
    this.provideHttpCacheProvider = DoubleCheck.provider(
        DataModule_ProvideHttpCacheFactory.create(dataModule, provideHttpCacheDirProvider));
    // Not memoized. Each interceptor set read calls it, so the frame client and the default client
    // may each hold their own interceptor object.
    this.provideStethoInterceptorProvider = NetworkModule_ProvideStethoInterceptorFactory.create(networkModule);
    // SetFactory.builder(1, 0) means one individual provider and no collection providers. Each get
    // builds a new set from the current provider values.
    this.setOfInterceptorProvider = SetFactory.<Interceptor>builder(1, 0)
        .addProvider(provideStethoInterceptorProvider).build();
    // Frame client: the shared Cache plus the one-element interceptor set assigned just above.
    this.provideFrameHttpClientProvider = DoubleCheck.provider(
        NetworkModule_ProvideFrameHttpClientFactory.create(networkModule, provideHttpCacheProvider, setOfInterceptorProvider));
    this.provideImageUriTransformerProvider = DoubleCheck.provider(ScreenKitModule_ProvideImageUriTransformerFactory.create());
    // The SK config, the module GsonBuilder and all seven adapter factories that
    // provideGsonProvider needs are assigned before it.
    this.skAppConfigProvider = InstanceFactory.create(skAppConfigParam);
    // Module-backed GsonBuilder. The shared Gson is built from this one, not from
    // defaultGsonBuilderProvider or newsKitGsonBuilderProvider.
    this.providesGsonBuilderProvider =
        ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory.create(screenKitDynamicProviderModuleParam);
    this.provideFramesRuntimeTypeAdapterFactoryProvider =
        GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory.create(gsonModule, frameRegistryProvider);
    this.provideContentEntryRuntimeTypeAdapterFactoryProvider =
        GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory.create(gsonModule);
    // The fixed vendor extensions Class must be wrapped before the adapter factory on the next
    // line captures it.
    this.vendorExtensionsTypeProvider = InstanceFactory.create(vendorExtensionsType);
    this.provideVendorExtensionsTypeAdapterProvider =
        GsonModule_ProvideVendorExtensionsTypeAdapterFactory.create(gsonModule, vendorExtensionsTypeProvider);
    // Each type registry is wrapped immediately before the adapter factory that captures it:
    // theater, then additions, then actions.
    this.theaterRegistryProvider = InstanceFactory.create(theaterRegistry);
    this.providesTheaterRuntimeTypeAdapterFactoryProvider =
        GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory.create(gsonModule, theaterRegistryProvider);
    this.additionsRegistryProvider = InstanceFactory.create(additionsRegistry);
    this.provideAdditionsRuntimeTypeAdapterFactoryProvider =
        GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory.create(gsonModule, additionsRegistryProvider);
    this.actionsRegistryProvider = InstanceFactory.create(actionsRegistry);
    this.provideActionsRuntimeTypeAdapterFactoryProvider =
        GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory.create(gsonModule, actionsRegistryProvider);
    // The color parser, then the validator over it, then the map holding the validator, then the
    // verify adapter factory over the map: four dependent steps.
    this.providesColorParserProvider = SKUtilsModule_ProvidesColorParserFactory.create(skUtilsModuleParam);
    this.provideColorStringValidatorProvider =
        GsonModule_ProvideColorStringValidatorFactory.create(gsonModule, providesColorParserProvider);
    // MapFactory.builder(1) sizes the map for one binding, ColorString.class mapped to its
    // validator provider.
    this.mapOfClassOfAndFieldValidatorProvider = MapFactory.<Class<?>, FieldValidator>builder(1)
        .put(ColorString.class, provideColorStringValidatorProvider).build();
    this.provideVerifyTypeAdapterFactoryProvider =
        GsonModule_ProvideVerifyTypeAdapterFactoryFactory.create(gsonModule, mapOfClassOfAndFieldValidatorProvider);
    // The shared Gson. On its first get the factory reads every provider passed here once, builds
    // Gson and keeps the result.
    this.provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModule,
        skAppConfigProvider, providesGsonBuilderProvider, provideFramesRuntimeTypeAdapterFactoryProvider,
        provideContentEntryRuntimeTypeAdapterFactoryProvider, provideVendorExtensionsTypeAdapterProvider,
        providesTheaterRuntimeTypeAdapterFactoryProvider, provideAdditionsRuntimeTypeAdapterFactoryProvider,
        provideActionsRuntimeTypeAdapterFactoryProvider, provideVerifyTypeAdapterFactoryProvider));
    // The NetworkReceiver needs only the application, but the application injections and container
    // views read it, so it is memoized.
    this.provideNetworkReceiverProvider = DoubleCheck.provider(
        ScreenKitModule_ProvideNetworkReceiverFactory.create(applicationProvider));
    // Ticker and weather follow one pattern: a module-backed service provider read by a memoized
    // updater that also takes the schedulers provider assigned near the top of this method.
    this.provideTickerServiceProvider =
        NewsKitDynamicProviderModule_ProvideTickerServiceFactory.create(newsKitDynamicProviderModuleParam);
    this.provideTickerUpdaterProvider = DoubleCheck.provider(
        NewsKitModule_ProvideTickerUpdaterFactory.create(provideTickerServiceProvider, provideSchedulersProvider));
    this.provideWeatherServiceProvider =
        NewsKitDynamicProviderModule_ProvideWeatherServiceFactory.create(newsKitDynamicProviderModuleParam);
    this.provideWeatherUpdaterProvider = DoubleCheck.provider(
        NewsKitModule_ProvideWeatherUpdaterFactory.create(provideWeatherServiceProvider, provideSchedulersProvider));
    // Cycler over the text scale preference assigned earlier in this method.
    this.provideTextScaleCyclerProvider = DoubleCheck.provider(
        ScreenKitModule_ProvideTextScaleCyclerFactory.create(provideTextScaleProvider));
    // The preferences manager and the database, both memoized, are assigned before the rotating
    // headline helper factory that takes them.
    this.sharedPreferencesManagerProvider = DoubleCheck.provider(SharedPreferencesManagerFactory.create(applicationProvider));
    this.dataBaseProvider = DoubleCheck.provider(HeadlinezDataBaseFactory.create(applicationProvider));
    // HLSingleRotatingHeadlineHelperImpl_Factory builds the helper implementation from the database, a provider from
    // SystemTimeClock_Factory and the shared-preferences manager. The raw (Provider) cast skips generic
    // checking, so a mismatched type is not caught here. It would appear as a ClassCastException
    // where the value is first used through a typed reference. This provider is not memoized, and
    // no consumer reads it directly.
    this.rotatingHeadlineHelperImplProvider = HLSingleRotatingHeadlineHelperImpl_Factory.create(dataBaseProvider,
        (Provider) SystemTimeClock_Factory.create(), sharedPreferencesManagerProvider);
    // DoubleCheck over the implementation provider: the implementation factory runs at most once,
    // on the first get, and that object is returned as HLSingleRotatingHeadlineHelper from then
    // on.
    this.rotatingHeadlineHelperProvider = DoubleCheck.provider((Provider) rotatingHeadlineHelperImplProvider);
    // The device info interceptor must exist before the three-interceptor set that includes it.
    this.provideDeviceInfoInterceptorProvider =
        NetworkModule_ProvideDeviceInfoInterceptorFactory.create(networkModule, applicationProvider);
    // Three individual providers. The user agent and header providers come straight from their
    // factories' create() and are not stored in fields.
    this.setOfInterceptorProvider2 = SetFactory.<Interceptor>builder(3, 0)
        .addProvider(provideDeviceInfoInterceptorProvider)
        .addProvider(UserAgentInterceptorFactory.create())
        .addProvider(HeaderInterceptorFactory.create())
        .build();
    // The default client reads the shared Cache, the SK app config, the three-interceptor set and
    // the one-interceptor set. The frame client above gets only the last of these.
    this.provideDefaultClientProvider = DoubleCheck.provider(NetworkModule_ProvideDefaultClientFactory.create(networkModule,
        provideHttpCacheProvider, skAppConfigProvider, setOfInterceptorProvider2, setOfInterceptorProvider));
    this.provideRequestBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideRequestBuilderFactory.create(networkModule));
    // The repository Network over the default client and the request builder; both fields are
    // assigned just above.
    this.provideNetworkProvider = DoubleCheck.provider(
        NetworkModule_ProvideNetworkFactory.create(networkModule, provideDefaultClientProvider, provideRequestBuilderProvider));
    // Module-backed intent helper. The KnewzRouter on the next line, the NewsKit router and the
    // default text style helper are all built over it.
    this.providesIntentHelperProvider =
        ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.create(screenKitDynamicProviderModuleParam);
    this.routerProvider = IntentHelperWrapperFactory.create(providesIntentHelperProvider);
    // The video URI transformer is memoized and assigned before the KnewzIntentHelper provider
    // and, in initialize2, newsKitIntentHelperProvider, both of which take it.
    this.provideVideoUriTransformerProvider = DoubleCheck.provider(ScreenKitModule_ProvideVideoUriTransformerFactory.create());
    this.intentHelperProvider = VideoHelperFactory.create(applicationProvider, provideVideoUriTransformerProvider);
    // App parser over the shared Gson provider, not memoized. It is read by the dynamic provider.
    this.appParserProvider = AppParserFactory.create(provideGsonProvider);
    // The FirebaseAnalytics handle and the hardware info provider must exist before the service
    // that takes both.
    this.firebaseAnalyticsProvider = FirebaseAnalyticsFactory.create(applicationProvider);
    this.hardwareInfoProviderProvider = ContextProviderFactory.create(applicationProvider);
    this.firebaseAnalyticsServiceProvider =
        AnalyticsServiceFactory.create(firebaseAnalyticsProvider, hardwareInfoProviderProvider);
    // The ConsentHelper provider comes before the TrackerManager and GoogleAnalyticsProvider
    // providers, both of which capture it.
    this.preferenceStoreProvider = PreferenceStoreFactory.create(sharedPreferencesManagerProvider);
    // TrackerManager from the application, a default settings provider created inline, a
    // ConsentHelper and the EventBus. The reading analytics service on the next line pairs it with
    // hardware info.
    this.screenConfigProvider = ScreenConfigFactory.create(applicationProvider, DefaultSettingsFactory.create(),
        preferenceStoreProvider, eventBusProvider);
    this.readingAnalyticsServiceProvider = ReadingAnalyticsFactory.create(screenConfigProvider, hardwareInfoProviderProvider);
    // GoogleAnalyticsProvider feeds AnalyticsEventTracker, which feeds GoogleAnalyticsService. None of the
    // three is memoized on its own; the analytics manager is the only holder of the resulting
    // service.
    this.trackingSettingsProvider = SettingsStoreFactory.create(sharedPreferencesManagerProvider, applicationProvider,
        preferenceStoreProvider);
    this.trackingClientProvider = SettingsRepositoryFactory.create(trackingSettingsProvider);
    this.trackingAnalyticsServiceProvider = SettingsClientFactory.create(trackingClientProvider);
    // SetFactory.builder(3, 0): three individual services and no collection contributions. Each
    // get of the set calls all three service providers.
    this.setOfAnalyticsServiceProvider = SetFactory.<AnalyticsService>builder(3, 0)
        .addProvider(firebaseAnalyticsServiceProvider)
        .addProvider(readingAnalyticsServiceProvider)
        .addProvider(trackingAnalyticsServiceProvider)
        .build();
    // Memoized, so the three-service set is read and the services are created once, on the
    // analytics manager's first get.
    this.analyticsManagerProvider = DoubleCheck.provider(
        AnalyticsManagerFactory.create(eventBusProvider, setOfAnalyticsServiceProvider));
    // The NK config is wrapped here, before the repository, ad adapter, rating, bookmark and
    // offline manager factories that take it.
    this.nkAppConfigProvider = InstanceFactory.create(nkAppConfigParam);
    this.providesTimeProviderProvider = SKUtilsModule_ProvidesTimeProviderFactory.create(skUtilsModuleParam);
    // Memory cache over the SK app config and a time provider from SKUtilsModule. Every repository
    // factory after this line shares it.
    this.provideMemoryCacheProvider = DoubleCheck.provider(
        DataModule_ProvideMemoryCacheFactory.create(dataModule, skAppConfigProvider, providesTimeProviderProvider));
    this.providesTheaterParserProvider =
        ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory.create(screenKitDynamicProviderModuleParam);
    this.providesStorageProviderProvider =
        ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory.create(screenKitDynamicProviderModuleParam);
    // The file cache directory, derived from the HTTP cache directory assigned near the top, then
    // the StatFs and domain key providers. All three feed the persistence manager below.
    this.providesFileCacheDirProvider = DoubleCheck.provider(
        DataModule_ProvidesFileCacheDirFactory.create(dataModule, provideHttpCacheDirProvider));
    this.provideStatFsProviderProvider = DoubleCheck.provider(DataModule_ProvideStatFsProviderFactory.create(dataModule));
    this.providesDomainKeyProviderProvider =
        ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory.create(screenKitDynamicProviderModuleParam);
    // Repository persistence manager. Its four inputs are assigned above because the factory
    // captures them now.
    this.providePersistenceManagerProvider = DoubleCheck.provider(DataModule_ProvidePersistenceManagerFactory.create(dataModule,
        providesStorageProviderProvider, providesFileCacheDirProvider, provideStatFsProviderProvider,
        providesDomainKeyProviderProvider));
    // Module-backed config, follow, app repository and request params providers, assigned here
    // because three theater repository factories and the offline manager take them.
    this.provideConfigProviderProvider =
        ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.create(screenKitDynamicProviderModuleParam);
    this.provideFollowManagerProvider =
        ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.create(screenKitDynamicProviderModuleParam);
    this.providesAppRepositoryProvider =
        ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.create(screenKitDynamicProviderModuleParam);
    this.providesRequestParamsBuilderProvider =
        ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.create(screenKitDynamicProviderModuleParam);
    // App-specific theater repository. It takes the default theater repository's ten inputs, with
    // the NK app config in place of the SK one, plus the shared preferences manager at the end. It
    // is not memoized.
    this.theaterRepositoryProvider = TheaterRepositoryFactory.create(nkAppConfigProvider, provideMemoryCacheProvider,
        provideNetworkProvider, providesTheaterParserProvider, providePersistenceManagerProvider,
        providesTimeProviderProvider, provideConfigProviderProvider, provideFollowManagerProvider,
        providesAppRepositoryProvider, providesRequestParamsBuilderProvider, sharedPreferencesManagerProvider);
    // Dark mode helper provider, built the same way as darkModeHelper(). It is passed to the
    // dynamic provider.
    this.uiModeHelperProvider = PreferenceHelperFactory.create(applicationProvider, sharedPreferencesManagerProvider);
    // From here on, most fields are ScreenKit defaults for DynamicProviderFactory. DoubleCheck
    // turns each of them into a single instance once first requested.
    this.defaultConfigProviderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory.create());
    this.defaultAppParserProvider = DoubleCheck.provider(
        ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory.create(provideGsonProvider));
    this.defaultRouterProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory.create());
    this.defaultIntentHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory.create());
    this.providesAppParserProvider =
        ScreenKitDynamicProviderModule_ProvidesAppParserFactory.create(screenKitDynamicProviderModuleParam);
    // Default app repository. Its parser is providesAppParserProvider, assigned on the line above,
    // not defaultAppParserProvider.
    this.defaultAppRepositoryProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory.create(
        skAppConfigProvider, provideMemoryCacheProvider, provideNetworkProvider, providesAppParserProvider,
        providePersistenceManagerProvider, providesTimeProviderProvider, provideConfigProviderProvider));
    // Default theater parser over Gson. The default theater repository below takes the
    // module-backed theater parser instead.
    this.defaultTheaterParserProvider = DoubleCheck.provider(
        ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory.create(provideGsonProvider));
    // The default theater repository takes the same follow, app repository and request params
    // providers as the app theater repository, but the SK app config.
    this.defaultTheaterRepositoryProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory.create(
        skAppConfigProvider, provideMemoryCacheProvider, provideNetworkProvider, providesTheaterParserProvider,
        providePersistenceManagerProvider, providesTimeProviderProvider, provideConfigProviderProvider,
        provideFollowManagerProvider, providesAppRepositoryProvider, providesRequestParamsBuilderProvider));
    this.defaultOfflineManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory.create());
    // Default image loader over the memoized image URI transformer that frames and galleries also
    // receive.
    this.defaultImageLoaderProvider = DoubleCheck.provider(
        ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory.create(provideImageUriTransformerProvider));
    this.defaultFrameInjectorProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory.create());
    // Default analytics manager over the EventBus alone, unlike the three-service
    // KnewzAnalyticsManager.
    this.defaultAnalyticsManagerProvider = DoubleCheck.provider(
        ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory.create(eventBusProvider));
    this.defaultPaywallManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory.create());
    // The module-backed user manager is assigned before the default follow manager, which needs
    // it.
    this.providesUserManagerProvider =
        ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.create(screenKitDynamicProviderModuleParam);
    this.defaultFollowManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory.create(
        provideGsonProvider, providesUserManagerProvider, skAppConfigProvider));
    // The module-backed paywall manager is assigned before the default user manager, which takes
    // it. defaultPaywallManagerProvider is a separate object.
    this.providesPaywallManagerProvider =
        ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.create(screenKitDynamicProviderModuleParam);
    this.defaultUserManagerProvider = DoubleCheck.provider(
        ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory.create(applicationProvider, providesPaywallManagerProvider));
    this.defaultTypefaceCacheProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory.create());
    this.defaultTheaterScreensLoadConfigProvider = DoubleCheck.provider(
        ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory.create());
    this.defaultRuntimeFrameStateManagerProvider = DoubleCheck.provider(
        ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory.create());
    // Default UI mode helper provider over the application. The default color style helper is
    // built on the module-backed one assigned next.
    this.defaultUiModeHelperProvider = DoubleCheck.provider(
        ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory.create(applicationProvider));
    this.providesUiModeHelperProviderProvider =
        ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.create(screenKitDynamicProviderModuleParam);
    // The last binding of this method. initialize2 continues from here and relies on fields set
    // above, such as the intent helper, Gson, network, memory cache, persistence and config
    // providers.
    this.defaultColorStyleHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory.create(
        providesUiModeHelperProviderProvider, providesColorParserProvider));
  }

  /**
   * Second half of the wiring. The constructor calls it after initialize. It reads providers set
   * there, so swapping the two calls would hand its factories null fields.
   */
  private void initialize2(FragmentsModule fragmentsModuleParam, GsonModule gsonModule, DataModule dataModule,
      NetworkModule networkModule, PreferenceModule preferenceModule, SKUtilsModule skUtilsModuleParam,
      ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam, NKGsonModule nkGsonModule,
      FileModule fileModuleParam, UtilsModule utilsModule, NewsKitFragmentsModule newsKitFragmentsModuleParam,
      NewsKitDynamicProviderModule newsKitDynamicProviderModuleParam, Application applicationParam,
      SKAppConfig skAppConfigParam, FrameRegistry frameRegistryParam, TypeRegistry<Theater<?, ?>> theaterRegistry,
      TypeRegistry<Addition> additionsRegistry, TypeRegistry<Action> actionsRegistry,
      Class<? extends VendorExtensions> vendorExtensionsType, NKAppConfig nkAppConfigParam) {
    // Module-backed color style helper and typeface cache, assigned first because the default text
    // style helper and the bar style applier take them.
    this.providesColorStyleHelperProvider =
        ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.create(screenKitDynamicProviderModuleParam);
    this.providesTypefaceCacheProvider =
        ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.create(screenKitDynamicProviderModuleParam);
    // Default text style helper over three module-backed providers: color style helper, typeface
    // cache and intent helper.
    this.defaultTextStyleHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory.create(
        providesColorStyleHelperProvider, providesTypefaceCacheProvider, providesIntentHelperProvider));
    this.defaultVersionCheckerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory.create());
    // Repository cache directory, then the default disk cache over it and the SK app config.
    this.provideRepositoryCacheDirProvider = DoubleCheck.provider(
        DataModule_ProvideRepositoryCacheDirFactory.create(dataModule, applicationProvider));
    this.defaultDiskCacheProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory.create(
        provideRepositoryCacheDirProvider, skAppConfigProvider));
    this.defaultDomainKeyProviderProvider = DoubleCheck.provider(
        ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory.create());
    // Module-backed disk cache. The default storage provider takes this one rather than
    // defaultDiskCacheProvider.
    this.providesDiskCacheProvider =
        ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory.create(screenKitDynamicProviderModuleParam);
    this.defaultStorageProviderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory.create(
        providesDiskCacheProvider, providesTimeProviderProvider, providesDomainKeyProviderProvider));
    // Default request params builder over the SK app config and the module-backed config provider.
    this.defaultRequestParamsBuilderProvider = DoubleCheck.provider(
        ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory.create(skAppConfigProvider,
            provideConfigProviderProvider));
    this.defaultTheaterErrorHandlerProvider = DoubleCheck.provider(
        ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory.create());
    // Module-backed bitmap file manager feeding the default bitmap saver, which is not memoized.
    // The dynamic provider separately gets a default bitmap file manager created inline in the
    // last statement.
    this.provideBitmapFileManagerProvider =
        ScreenKitDynamicProviderModule_ProvideBitmapFileManagerFactory.create(screenKitDynamicProviderModuleParam);
    this.defaultBitmapSaverProvider =
        ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory.create(provideBitmapFileManagerProvider);
    this.defaultGsonBuilderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory.create());
    this.providesImageLoaderProvider =
        ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.create(screenKitDynamicProviderModuleParam);
    // Default bar style applier over the module image loader and color style helper. It is not
    // memoized, so each get builds a new applier.
    this.defaultBarStyleApplierProvider = ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory.create(
        providesImageLoaderProvider, providesColorStyleHelperProvider);
    this.defaultPersistedScreenManagerProvider = DoubleCheck.provider(
        ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory.create());
    // Ad adapter factory over the NK app config, consumed only by the NewsKit GsonBuilder on the
    // next line.
    this.provideAdRuntimeTypeAdapterFactoryProvider =
        NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory.create(nkGsonModule, nkAppConfigProvider);
    this.newsKitGsonBuilderProvider = DoubleCheck.provider(
        NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory.create(provideAdRuntimeTypeAdapterFactoryProvider));
    // NewsKit app parser, router and intent helper, built over providers from initialize and
    // passed only to the dynamic provider. None of them is memoized.
    this.newsKitAppParserProvider = NewsKitModule_ProvideAppParserFactory.create(provideGsonProvider);
    this.newsKitRouterProvider = NewsKitModule_ProvidesRouterFactory.create(providesIntentHelperProvider);
    this.newsKitIntentHelperProvider =
        NewsKitModule_ProvideIntentHelperFactory.create(applicationProvider, provideVideoUriTransformerProvider);
    // Module-backed repository providers for theater, article, edition, manifest and collection.
    // The offline manager below needs all five.
    this.providesTheaterRepositoryProvider =
        ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.create(screenKitDynamicProviderModuleParam);
    this.provideArticleRepositoryProvider =
        NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory.create(newsKitDynamicProviderModuleParam);
    this.provideEditionRepositoryProvider =
        NewsKitDynamicProviderModule_ProvideEditionRepositoryFactory.create(newsKitDynamicProviderModuleParam);
    this.provideManifestRepositoryProvider =
        NewsKitDynamicProviderModule_ProvideManifestRepositoryFactory.create(newsKitDynamicProviderModuleParam);
    this.provideCollectionRepositoryProvider =
        NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory.create(newsKitDynamicProviderModuleParam);
    // NewsKit offline manager. All fifteen of its inputs must already be assigned, which is why it
    // follows the five repository providers.
    this.provideNkOfflineManagerProvider = DoubleCheck.provider(NewsKitModule_ProvideNkOfflineManagerFactory.create(
        applicationProvider, nkAppConfigProvider, provideNetworkReceiverProvider, providePersistenceManagerProvider,
        provideSharedPreferencesProvider, providesTimeProviderProvider, providesAppRepositoryProvider,
        providesTheaterRepositoryProvider, provideArticleRepositoryProvider, provideEditionRepositoryProvider,
        provideManifestRepositoryProvider, provideCollectionRepositoryProvider, providesRequestParamsBuilderProvider,
        providesImageLoaderProvider, provideHttpCacheProvider));
    // Article, edition, manifest, collection and search follow one pattern: a memoized default
    // parser over Gson, a module-backed parser, and a memoized default repository built with the
    // module-backed parser. Each repository also takes the NK app config, memory cache, Network,
    // persistence manager, time provider and config provider.
    this.defaultArticleParserProvider = DoubleCheck.provider(
        NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory.create(provideGsonProvider));
    this.provideArticleParserProvider =
        NewsKitDynamicProviderModule_ProvideArticleParserFactory.create(newsKitDynamicProviderModuleParam);
    this.defaultArticleRepositoryProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory.create(
        nkAppConfigProvider, provideMemoryCacheProvider, provideNetworkProvider, provideArticleParserProvider,
        providePersistenceManagerProvider, providesTimeProviderProvider, provideConfigProviderProvider));
    this.defaultEditionParserProvider = DoubleCheck.provider(
        NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory.create(provideGsonProvider));
    this.provideEditionParserProvider =
        NewsKitDynamicProviderModule_ProvideEditionParserFactory.create(newsKitDynamicProviderModuleParam);
    this.defaultEditionRepositoryProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory.create(
        nkAppConfigProvider, provideMemoryCacheProvider, provideNetworkProvider, provideEditionParserProvider,
        providePersistenceManagerProvider, providesTimeProviderProvider, provideConfigProviderProvider));
    this.defaultManifestParserProvider = DoubleCheck.provider(
        NewsKitDynamicProviderDefaultsModule_ProvideManifestParserFactory.create(provideGsonProvider));
    this.provideManifestParserProvider =
        NewsKitDynamicProviderModule_ProvideManifestParserFactory.create(newsKitDynamicProviderModuleParam);
    this.defaultManifestRepositoryProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideManifestRepositoryFactory.create(
        nkAppConfigProvider, provideMemoryCacheProvider, provideNetworkProvider, provideManifestParserProvider,
        providePersistenceManagerProvider, providesTimeProviderProvider, provideConfigProviderProvider));
    this.defaultCollectionParserProvider = DoubleCheck.provider(
        NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory.create(provideGsonProvider));
    this.provideCollectionParserProvider =
        NewsKitDynamicProviderModule_ProvideCollectionParserFactory.create(newsKitDynamicProviderModuleParam);
    this.defaultCollectionRepositoryProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideCollectionRepositoryFactory.create(
        nkAppConfigProvider, provideMemoryCacheProvider, provideNetworkProvider, provideCollectionParserProvider,
        providePersistenceManagerProvider, providesTimeProviderProvider, provideConfigProviderProvider));
    this.defaultSearchParserProvider = DoubleCheck.provider(
        NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory.create(provideGsonProvider));
    this.provideSearchResultParserProvider =
        NewsKitDynamicProviderModule_ProvideSearchResultParserFactory.create(newsKitDynamicProviderModuleParam);
    this.defaultSearchRepositoryProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory.create(
        nkAppConfigProvider, provideMemoryCacheProvider, provideNetworkProvider, provideSearchResultParserProvider,
        providePersistenceManagerProvider, providesTimeProviderProvider, provideConfigProviderProvider));
    // Default saved file parser over Gson. The media file repository further down uses the
    // module-backed parser instead.
    this.defaultFileParserProvider = DoubleCheck.provider(
        NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory.create(provideGsonProvider));
    // The default bookmark manager needs Gson, the module user manager, the NK app config and the
    // EventBus. The recently viewed manager below takes the same inputs except the EventBus.
    this.defaultBookmarkManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory.create(
        provideGsonProvider, providesUserManagerProvider, nkAppConfigProvider, eventBusProvider));
    this.defaultRecentlyViewedManagerProvider = DoubleCheck.provider(
        NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory.create(provideGsonProvider,
            providesUserManagerProvider, nkAppConfigProvider));
    // The app rating default reads the raw SharedPreferences, not HLSharedPreferencesManager.
    this.defaultAppRatingProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory.create(
        applicationProvider, nkAppConfigProvider, provideSharedPreferencesProvider));
    // Interstitial trigger, location manager and permissions manager defaults. Each is memoized
    // and needs at most the application and the NK app config.
    this.defaultInterstitialTriggerProvider = DoubleCheck.provider(
        NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory.create(applicationProvider, nkAppConfigProvider));
    this.defaultLocationManagerProvider = DoubleCheck.provider(
        NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory.create(applicationProvider));
    this.defaultPermissionsManagerProvider = DoubleCheck.provider(
        NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory.create());
    // The module-backed offline manager is needed next by the default push intent handler.
    this.providesOfflineManagerProvider =
        ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory.create(screenKitDynamicProviderModuleParam);
    this.defaultPushIntentHandlerProvider = DoubleCheck.provider(
        NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory.create(providesOfflineManagerProvider));
    this.provideFileParserProvider =
        NewsKitDynamicProviderModule_ProvideFileParserFactory.create(newsKitDynamicProviderModuleParam);
    // Media storage chain. First the directory; then the storage provider over it and the domain
    // key provider; then the persistence manager over storage, directory, StatFs and domain key.
    // Each link is memoized and captures the one before it.
    this.provideMediaDirProvider = DoubleCheck.provider(FileModule_ProvideMediaDirFactory.create(fileModuleParam, applicationProvider));
    this.provideMediaStorageProviderProvider = DoubleCheck.provider(FileModule_ProvideMediaStorageProviderFactory.create(
        fileModuleParam, provideMediaDirProvider, providesDomainKeyProviderProvider));
    this.provideMediaPersistenceManagerProvider = DoubleCheck.provider(FileModule_ProvideMediaPersistenceManagerFactory.create(
        fileModuleParam, provideMediaStorageProviderProvider, provideMediaDirProvider, provideStatFsProviderProvider,
        providesDomainKeyProviderProvider));
    // FileModule media file repository, memoized and built on the media persistence manager rather
    // than the repository one, with the module-backed file parser.
    this.fileModuleMediaFileRepositoryProvider = DoubleCheck.provider(FileModule_ProvideMediaFileRepositoryFactory.create(
        fileModuleParam, nkAppConfigProvider, provideMemoryCacheProvider, provideNetworkProvider,
        provideFileParserProvider, provideMediaPersistenceManagerProvider, providesTimeProviderProvider,
        provideConfigProviderProvider));
    // Module-backed media file repository, downloads scheduler and downloads helper: the three
    // inputs of the media file manager that follows.
    this.provideMediaFileRepositoryProvider =
        NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory.create(newsKitDynamicProviderModuleParam);
    this.provideDownloadsSchedulerProvider =
        NewsKitDynamicProviderModule_ProvideDownloadsSchedulerFactory.create(newsKitDynamicProviderModuleParam);
    this.providesDownloadsHelperProvider =
        NewsKitDynamicProviderModule_ProvidesDownloadsHelperFactory.create(newsKitDynamicProviderModuleParam);
    this.providesMediaFileManagerProvider = DoubleCheck.provider(FileModule_ProvidesMediaFileManagerFactory.create(
        fileModuleParam, provideMediaFileRepositoryProvider, provideDownloadsSchedulerProvider,
        providesDownloadsHelperProvider));
    // FileModule work constraints and back-off providers, memoized and handed to the dynamic
    // provider. The FileModule downloads scheduler below takes the module-backed constraints and
    // back-off providers instead.
    this.fileModuleWorkConstraintsProviderProvider = DoubleCheck.provider(
        FileModule_ProvideWorkConstraintsProviderFactory.create(fileModuleParam));
    this.fileModuleWorkBackOffProviderProvider = DoubleCheck.provider(
        FileModule_ProvideWorkBackOffProviderFactory.create(fileModuleParam));
    // WorkManager obtained through FileModule from the application, memoized. The downloads
    // scheduler below needs it.
    this.providesWorkManagerProvider = DoubleCheck.provider(
        FileModule_ProvidesWorkManagerFactory.create(fileModuleParam, applicationProvider));
    this.provideWorkConstraintsProviderFactoryProvider =
        NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory.create(newsKitDynamicProviderModuleParam);
    this.provideWorkBackOffProviderFactoryProvider =
        NewsKitDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory.create(newsKitDynamicProviderModuleParam);
    this.fileModuleDownloadsSchedulerProvider = DoubleCheck.provider(FileModule_ProvidesDownloadsSchedulerFactory.create(
        fileModuleParam, providesWorkManagerProvider, provideWorkConstraintsProviderFactoryProvider,
        provideWorkBackOffProviderFactoryProvider));
    // Identifier provider from UtilsModule, not memoized. It is paired with RxSharedPreferences
    // for the FileModule downloads helper.
    this.providesIdentifierProviderProvider = UtilsModule_ProvidesIdentifierProviderFactory.create(utilsModule);
    this.fileModuleDownloadsHelperProvider = DoubleCheck.provider(FileModule_ProvidesDownloadsHelperFactory.create(
        fileModuleParam, provideRxSharedPreferencesProvider, providesIdentifierProviderProvider));
    // Assigned last because DynamicProviderFactory captures nearly every provider from both
    // methods, plus several defaults created inline here. Many arguments share a type, such as the
    // three AppParser providers, so the argument order must match the factory's parameter list: a
    // swap would still compile. Memoized, so dynamicProvider() always returns the same object.
    this.knewzDynamicProviderProvider = DoubleCheck.provider(DynamicProviderFactory.create(routerProvider,
        intentHelperProvider, appParserProvider, analyticsManagerProvider, theaterRepositoryProvider,
        uiModeHelperProvider, defaultConfigProviderProvider, defaultAppParserProvider, defaultRouterProvider,
        defaultIntentHelperProvider, defaultAppRepositoryProvider, defaultTheaterParserProvider,
        defaultTheaterRepositoryProvider, defaultOfflineManagerProvider, defaultImageLoaderProvider,
        defaultFrameInjectorProvider, defaultAnalyticsManagerProvider, defaultPaywallManagerProvider,
        defaultFollowManagerProvider, ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory.create(),
        ScreenKitDynamicProviderDefaultsModule_ProvideRecycledViewPoolFactory.create(), defaultUserManagerProvider,
        ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory.create(),
        ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory.create(), defaultTypefaceCacheProvider,
        defaultTheaterScreensLoadConfigProvider, defaultRuntimeFrameStateManagerProvider, defaultUiModeHelperProvider,
        defaultColorStyleHelperProvider, defaultTextStyleHelperProvider, defaultVersionCheckerProvider,
        defaultDiskCacheProvider, defaultDomainKeyProviderProvider, defaultStorageProviderProvider,
        defaultRequestParamsBuilderProvider, defaultTheaterErrorHandlerProvider,
        ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory.create(), defaultBitmapSaverProvider,
        defaultGsonBuilderProvider, defaultBarStyleApplierProvider, defaultPersistedScreenManagerProvider,
        ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory.create(),
        newsKitGsonBuilderProvider, newsKitAppParserProvider, newsKitRouterProvider, newsKitIntentHelperProvider,
        provideNkOfflineManagerProvider, defaultArticleParserProvider, defaultArticleRepositoryProvider,
        defaultEditionParserProvider, defaultEditionRepositoryProvider, defaultManifestParserProvider,
        defaultManifestRepositoryProvider, defaultCollectionParserProvider, defaultCollectionRepositoryProvider,
        defaultSearchParserProvider, defaultSearchRepositoryProvider, defaultFileParserProvider,
        defaultBookmarkManagerProvider, defaultRecentlyViewedManagerProvider, defaultAppRatingProvider,
        defaultInterstitialTriggerProvider, defaultLocationManagerProvider, defaultPermissionsManagerProvider,
        defaultPushIntentHandlerProvider, NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory.create(),
        NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory.create(),
        fileModuleMediaFileRepositoryProvider, providesMediaFileManagerProvider,
        fileModuleWorkConstraintsProviderProvider, fileModuleWorkBackOffProviderProvider,
        fileModuleDownloadsSchedulerProvider, fileModuleDownloadsHelperProvider));
  }

  /**
   * The article frame gets a bookmark manager and an article repository from
   * NewsKitDynamicProviderModule and a config provider from the ScreenKit module, all requested at
   * injection time, plus the shared schedulers.
   */
  private BaseArticleFrame.ArticleFrameInjected injectArticleFrameInjected(BaseArticleFrame.ArticleFrameInjected injected) {
    BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectBookmarkManager(injected,
        NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
    BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectArticleRepository(injected,
        NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory.provideArticleRepository(newsKitDynamicProviderModule));
    BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectSchedulersProvider(injected, provideSchedulersProvider.get());
    BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectConfigProvider(injected,
        ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.provideConfigProvider(screenKitDynamicProviderModule));
    return injected;
  }

  /**
   * Fills the seven BaseContainerView fields, then the one ArticleScreenView field. Only the
   * schedulers provider and the network receiver come from memoized providers, and the app config
   * is the stored SK config. The rest are requested from ScreenKitDynamicProviderModule now.
   */
  private ArticleScreenView injectArticleScreenView(ArticleScreenView view) {
    BaseContainerView_MembersInjector.injectAppConfig(view, skAppConfig);
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(view,
        ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectFrameInjector(view,
        ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectSchedulersProvider(view, provideSchedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(view, provideNetworkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(view,
        ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectPaywallManager(view,
        ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
    ArticleScreenView_MembersInjector.injectTheaterRepository(view,
        ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
    return view;
  }

  /**
   * The banner frame takes the module media file repository, not the FileModule one, plus the
   * shared schedulers.
   */
  private BannerFrame injectBannerFrame(BannerFrame frame) {
    BannerFrame_MembersInjector.injectFileRepository(frame,
        NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory.provideMediaFileRepository(newsKitDynamicProviderModule));
    BannerFrame_MembersInjector.injectSchedulersProvider(frame, provideSchedulersProvider.get());
    return frame;
  }

  /**
   * The bookmarked article frame's only dependency is a bookmark manager from
   * NewsKitDynamicProviderModule.
   */
  private BookmarkedArticleFrame.BookmarkArticleFrameInjected injectBookmarkArticleFrameInjected(BookmarkedArticleFrame.BookmarkArticleFrameInjected injected) {
    BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector.injectBookmarkManager(injected,
        NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
    return injected;
  }

  /**
   * Bookmark view: the seven BaseContainerView fields, then CollectionScreenView's three, then its
   * own bookmark manager. Both app configs are injected, the SK one into the base view and the NK
   * one into the collection view.
   */
  private BookmarkScreenView injectBookmarkScreenView(BookmarkScreenView view) {
    BaseContainerView_MembersInjector.injectAppConfig(view, skAppConfig);
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(view,
        ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectFrameInjector(view,
        ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectSchedulersProvider(view, provideSchedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(view, provideNetworkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(view,
        ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectPaywallManager(view,
        ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectAppConfig(view, nkAppConfig);
    CollectionScreenView_MembersInjector.injectTheaterRepository(view,
        ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectSearchRepository(view,
        NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(newsKitDynamicProviderModule));
    BookmarkScreenView_MembersInjector.injectBookmarkManager(view,
        NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
    return view;
  }

  /**
   * This activity's only dependency is the stored NK app config.
   */
  private BrightcoveFrameActivity injectBrightcoveFrameActivity(BrightcoveFrameActivity activity) {
    BrightcoveFrameActivity_MembersInjector.injectAppConfig(activity, nkAppConfig);
    return activity;
  }

  /**
   * Gets the NK app config and a new util Network from newsKitNetwork().
   */
  private BrightcoveFrame.BrightcoveFrameInjected injectBrightcoveFrameInjected(BrightcoveFrame.BrightcoveFrameInjected injected) {
    BrightcoveFrame_BrightcoveFrameInjected_MembersInjector.injectAppConfig(injected, nkAppConfig);
    BrightcoveFrame_BrightcoveFrameInjected_MembersInjector.injectNetwork(injected, newsKitNetwork());
    return injected;
  }

  /**
   * Collection view: the BaseContainerView fields, then its own NK app config, theater repository
   * and search repository. Both repositories are requested from the modules now.
   */
  private CollectionScreenView injectCollectionScreenView(CollectionScreenView view) {
    BaseContainerView_MembersInjector.injectAppConfig(view, skAppConfig);
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(view,
        ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectFrameInjector(view,
        ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectSchedulersProvider(view, provideSchedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(view, provideNetworkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(view,
        ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectPaywallManager(view,
        ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectAppConfig(view, nkAppConfig);
    CollectionScreenView_MembersInjector.injectTheaterRepository(view,
        ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectSearchRepository(view,
        NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(newsKitDynamicProviderModule));
    return view;
  }

  /**
   * The container receives a recycler view strategy and a color style helper from the ScreenKit
   * module, plus the shared EventBus and schedulers.
   */
  private Container injectContainer(Container container) {
    Container_MembersInjector.injectRecyclerViewStrategy(container,
        ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory.providesRecyclerViewStrategy(screenKitDynamicProviderModule));
    Container_MembersInjector.injectEventBus(container, eventBusProvider.get());
    Container_MembersInjector.injectSchedulersProvider(container, provideSchedulersProvider.get());
    Container_MembersInjector.injectColorStyleHelper(container,
        ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
    return container;
  }

  /**
   * Injects the stored FrameRegistry instance, the same object the frame adapter factory and the
   * view holder registry were built from.
   */
  private DataTransforms injectDataTransforms(DataTransforms transforms) {
    DataTransforms_MembersInjector.injectFrameRegistry(transforms, frameRegistry);
    return transforms;
  }

  /**
   * The deep link activity gets the module intent helper, from the same source as
   * HLDeepLinkActivity.
   */
  private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity activity) {
    DeepLinkActivity_MembersInjector.injectIntentHelper(activity,
        ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
    return activity;
  }

  /**
   * The empty bookmark frame's only dependency is a module bookmark manager.
   */
  private EmptyBookmarkFrame.EmptyBookmarkFrameInjected injectEmptyBookmarkFrameInjected(EmptyBookmarkFrame.EmptyBookmarkFrameInjected injected) {
    EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector.injectBookmarkManager(injected,
        NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
    return injected;
  }

  /**
   * The follow frame gets the FollowManager the ScreenKit module returns now, the same source
   * followManager() uses.
   */
  private FollowFrame.FollowFrameInjected injectFollowFrameInjected(FollowFrame.FollowFrameInjected injected) {
    FollowFrame_FollowFrameInjected_MembersInjector.injectFollowManager(injected,
        ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.provideFollowManager(screenKitDynamicProviderModule));
    return injected;
  }

  /**
   * Each adapter gets a new TextScale from textScale(), the shared view holder registry and a
   * module color style helper.
   */
  private FrameAdapter injectFrameAdapter(FrameAdapter adapter) {
    FrameAdapter_MembersInjector.injectTextScale(adapter, textScale());
    FrameAdapter_MembersInjector.injectViewHolderFactory(adapter, provideFrameViewHolderRegistryProvider.get());
    FrameAdapter_MembersInjector.injectColorStyleHelper(adapter,
        ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
    return adapter;
  }

  /**
   * Base frame injection: the SK app config plus nine dependencies. The frame OkHttp client,
   * EventBus, image URI transformer and schedulers are memoized; the router, intent helper, image
   * loader, app repository and state manager are requested from the module now.
   */
  private FrameInjected injectFrameInjected(FrameInjected injected) {
    FrameInjected_MembersInjector.injectAppConfig(injected, skAppConfig);
    FrameInjected_MembersInjector.injectRouter(injected,
        ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
    FrameInjected_MembersInjector.injectIntentHelper(injected,
        ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
    FrameInjected_MembersInjector.injectHttpClient(injected, provideFrameHttpClientProvider.get());
    FrameInjected_MembersInjector.injectEventBus(injected, eventBusProvider.get());
    FrameInjected_MembersInjector.injectImageUriTransformer(injected, provideImageUriTransformerProvider.get());
    FrameInjected_MembersInjector.injectSchedulersProvider(injected, provideSchedulersProvider.get());
    FrameInjected_MembersInjector.injectImageLoader(injected,
        ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    FrameInjected_MembersInjector.injectAppRepository(injected,
        ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule));
    FrameInjected_MembersInjector.injectStateManager(injected,
        ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory.providesRuntimeFrameStateManager(screenKitDynamicProviderModule));
    return injected;
  }

  /**
   * Frame view holders get a text style helper, a version checker and a color style helper, all
   * requested from the ScreenKit module.
   */
  private FrameViewHolderInjected injectFrameViewHolderInjected(FrameViewHolderInjected injected) {
    FrameViewHolderInjected_MembersInjector.injectTextStyleHelper(injected,
        ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
    FrameViewHolderInjected_MembersInjector.injectVersionChecker(injected,
        ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    FrameViewHolderInjected_MembersInjector.injectColorStyleHelper(injected,
        ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
    return injected;
  }

  /**
   * The gallery activity gets a new TextScale, a module image loader and the shared image URI
   * transformer.
   */
  private FullscreenGalleryActivity injectFullscreenGalleryActivity(FullscreenGalleryActivity activity) {
    FullscreenGalleryActivity_MembersInjector.injectTextScale(activity, textScale());
    FullscreenGalleryActivity_MembersInjector.injectImageLoader(activity,
        ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    FullscreenGalleryActivity_MembersInjector.injectImageUriTransformer(activity, provideImageUriTransformerProvider.get());
    return activity;
  }

  /**
   * Theater fragment: the SK app config, a new view model factory provider over the two theater
   * entries, and an error handler and a persisted screen manager from the ScreenKit module.
   */
  private BaseTheaterFragment.Injected injectInjected(BaseTheaterFragment.Injected injected) {
    BaseTheaterFragment_Injected_MembersInjector.injectAppConfig(injected, skAppConfig);
    BaseTheaterFragment_Injected_MembersInjector.injectTheaterViewModelFactoryProvider(injected, theaterViewModelFactoryProvider());
    BaseTheaterFragment_Injected_MembersInjector.injectErrorHandler(injected,
        ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory.providesTheaterErrorHandler(screenKitDynamicProviderModule));
    BaseTheaterFragment_Injected_MembersInjector.injectPersistedScreenManager(injected,
        ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory.providesPersistenceScreenManager(screenKitDynamicProviderModule));
    return injected;
  }

  /**
   * Same three dependencies as the gallery activity, plus the shared EventBus.
   */
  private FullscreenImageGalleryActivity.Injected injectInjected2(FullscreenImageGalleryActivity.Injected injected) {
    FullscreenImageGalleryActivity_Injected_MembersInjector.injectTextScale(injected, textScale());
    FullscreenImageGalleryActivity_Injected_MembersInjector.injectImageLoader(injected,
        ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    FullscreenImageGalleryActivity_Injected_MembersInjector.injectImageUriTransformer(injected, provideImageUriTransformerProvider.get());
    FullscreenImageGalleryActivity_Injected_MembersInjector.injectEventBus(injected, eventBusProvider.get());
    return injected;
  }

  /**
   * Share content gets the shared EventBus plus an image loader, a bitmap saver and a version
   * checker requested from the ScreenKit module.
   */
  private ArticleShareContent.Injected injectInjected3(ArticleShareContent.Injected injected) {
    ArticleShareContent_Injected_MembersInjector.injectEventBus(injected, eventBusProvider.get());
    ArticleShareContent_Injected_MembersInjector.injectImageLoader(injected,
        ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    ArticleShareContent_Injected_MembersInjector.injectBitmapSaver(injected,
        ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory.provideBitmapSaver(screenKitDynamicProviderModule));
    ArticleShareContent_Injected_MembersInjector.injectVersionChecker(injected,
        ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    return injected;
  }

  /**
   * Each injection builds a new ScreenViewModelFactoryProvider over the four screen entries.
   */
  private BaseContainerScreenFragment.Injected injectInjected4(BaseContainerScreenFragment.Injected injected) {
    BaseContainerScreenFragment_Injected_MembersInjector.injectScreenViewModelFactoryProvider(injected, screenViewModelFactoryProvider());
    return injected;
  }

  /**
   * The web view frame gets a version checker and a UI mode helper from the ScreenKit module.
   */
  private WebViewFrame.Injected injectInjected5(WebViewFrame.Injected injected) {
    WebViewFrame_Injected_MembersInjector.injectVersionChecker(injected,
        ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    WebViewFrame_Injected_MembersInjector.injectUiModeHelper(injected,
        ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
    return injected;
  }

  /**
   * Widget factory: a module image loader, the NK app config, a module collection repository and a
   * module config provider.
   */
  private LatestNewsRemoteViewService.LatestNewsRemoteViewFactory injectLatestNewsRemoteViewFactory(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory factory) {
    LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectImageLoader(factory,
        ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectAppConfig(factory, nkAppConfig);
    LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectCollectionRepository(factory,
        NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory.provideCollectionRepository(newsKitDynamicProviderModule));
    LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectConfigProvider(factory,
        ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.provideConfigProvider(screenKitDynamicProviderModule));
    return factory;
  }

  /**
   * The widget service's only dependency is a module image loader.
   */
  private LatestNewsRemoteViewService injectLatestNewsRemoteViewService(LatestNewsRemoteViewService service) {
    LatestNewsRemoteViewService_MembersInjector.injectImageLoader(service,
        ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    return service;
  }

  /**
   * The location frame gets permissions and location managers from NewsKitDynamicProviderModule.
   */
  private LocationFrame.LocationFrameInjected injectLocationFrameInjected(LocationFrame.LocationFrameInjected injected) {
    LocationFrame_LocationFrameInjected_MembersInjector.injectPermissionsManager(injected,
        NewsKitDynamicProviderModule_ProvidePermissionsManagerFactory.providePermissionsManager(newsKitDynamicProviderModule));
    LocationFrame_LocationFrameInjected_MembersInjector.injectReelLocationManager(injected,
        NewsKitDynamicProviderModule_ProvideLocationManagerFactory.provideLocationManager(newsKitDynamicProviderModule));
    return injected;
  }

  /**
   * Fills the same six NewsKitApplication fields as injectHeadlinezApp and nothing more. A
   * HeadlinezApp passed to inject(NewsKitApplication) gets only these six; injectApp fills the
   * rest.
   */
  private NewsKitApplication injectNewsKitApplication(NewsKitApplication newsKitApplication) {
    NewsKitApplication_MembersInjector.injectAppConfig(newsKitApplication, nkAppConfig);
    NewsKitApplication_MembersInjector.injectNetworkReceiver(newsKitApplication, provideNetworkReceiverProvider.get());
    NewsKitApplication_MembersInjector.injectGson(newsKitApplication, provideGsonProvider.get());
    NewsKitApplication_MembersInjector.injectSchedulersProvider(newsKitApplication, provideSchedulersProvider.get());
    NewsKitApplication_MembersInjector.injectAnalyticsManager(newsKitApplication,
        ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory.providesAnalyticsManager(screenKitDynamicProviderModule));
    NewsKitApplication_MembersInjector.injectOfflineManager(newsKitApplication,
        ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory.providesOfflineManager(screenKitDynamicProviderModule));
    return newsKitApplication;
  }

  /**
   * The radio list reads the raw SharedPreferences, not HLSharedPreferencesManager.
   */
  private RadioListFrame.RadioListInjected injectRadioListInjected(RadioListFrame.RadioListInjected injected) {
    RadioListFrame_RadioListInjected_MembersInjector.injectSharedPreferences(injected, provideSharedPreferencesProvider.get());
    return injected;
  }

  /**
   * The scrolling gallery's only dependency is the shared EventBus.
   */
  private ScrollingGalleryFrame.ScrollingGalleryFrameInjected injectScrollingGalleryFrameInjected(ScrollingGalleryFrame.ScrollingGalleryFrameInjected injected) {
    ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector.injectEventBus(injected, eventBusProvider.get());
    return injected;
  }

  /**
   * The tab animator's only dependency is a module image loader.
   */
  private TabImageBackgroundAnimator injectTabImageBackgroundAnimator(TabImageBackgroundAnimator animator) {
    TabImageBackgroundAnimator_MembersInjector.injectImageLoader(animator,
        ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    return animator;
  }

  /**
   * Sets TextScale's preference to the memoized text scale preference and its text style helper to
   * one from the ScreenKit module. textScale() calls this right after construction.
   */
  private TextScale injectTextScale(TextScale scale) {
    TextScale_MembersInjector.injectTextScale(scale, provideTextScaleProvider.get());
    TextScale_MembersInjector.injectTextStyleHelper(scale,
        ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
    return scale;
  }

  /**
   * The ticker frame gets the memoized ticker updater and a new util Network.
   */
  private TickerListFrame injectTickerListFrame(TickerListFrame frame) {
    TickerListFrame_MembersInjector.injectTickerDataUpdater(frame, provideTickerUpdaterProvider.get());
    TickerListFrame_MembersInjector.injectNetwork(frame, newsKitNetwork());
    return frame;
  }

  /**
   * A frame view holder whose only dependency is the NK app config.
   */
  private FacebookFrame.ViewHolder injectViewHolder(FacebookFrame.ViewHolder holder) {
    FacebookFrame_ViewHolder_MembersInjector.injectAppConfig(holder, nkAppConfig);
    return holder;
  }

  /**
   * A holder that gets the NK app config and the memoized HTTP cache directory.
   */
  private VimeoFrame.ViewHolder injectViewHolder2(VimeoFrame.ViewHolder holder) {
    VimeoFrame_ViewHolder_MembersInjector.injectAppConfig(holder, nkAppConfig);
    VimeoFrame_ViewHolder_MembersInjector.injectCacheDir(holder, provideHttpCacheDirProvider.get());
    return holder;
  }

  /**
   * Another holder whose only dependency is the NK app config.
   */
  private OoyalaFrame.ViewHolder injectViewHolder3(OoyalaFrame.ViewHolder holder) {
    OoyalaFrame_ViewHolder_MembersInjector.injectAppConfig(holder, nkAppConfig);
    return holder;
  }

  /**
   * The screen frame holder's only dependency is the shared EventBus.
   */
  private ScreenFrame.ViewHolder injectViewHolder4(ScreenFrame.ViewHolder holder) {
    ScreenFrame_ViewHolder_MembersInjector.injectEventBus(holder, eventBusProvider.get());
    return holder;
  }

  /**
   * The expandable frame holder receives the shared view holder registry, the same one
   * FrameAdapter uses.
   */
  private ExpandableFrame.ViewHolder injectViewHolder5(ExpandableFrame.ViewHolder holder) {
    ExpandableFrame_ViewHolder_MembersInjector.injectViewHolderFactory(holder, provideFrameViewHolderRegistryProvider.get());
    return holder;
  }

  /**
   * The weather frame gets the memoized weather updater and a new util Network.
   */
  private WeatherFrame injectWeatherFrame(WeatherFrame frame) {
    WeatherFrame_MembersInjector.injectWeatherDataUpdater(frame, provideWeatherUpdaterProvider.get());
    WeatherFrame_MembersInjector.injectNetwork(frame, newsKitNetwork());
    return frame;
  }

  /**
   * The web view activity gets web view and chrome clients, a version checker and a UI mode helper
   * from the ScreenKit module, plus the shared EventBus.
   */
  private WebViewActivity injectWebViewActivity(WebViewActivity activity) {
    WebViewActivity_MembersInjector.injectSKWebViewClient(activity,
        ScreenKitDynamicProviderModule_ProvideWebViewClientFactory.provideWebViewClient(screenKitDynamicProviderModule));
    WebViewActivity_MembersInjector.injectSkWebChromeClient(activity,
        ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory.provideWebChromeClient(screenKitDynamicProviderModule));
    WebViewActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
    WebViewActivity_MembersInjector.injectVersionChecker(activity,
        ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    WebViewActivity_MembersInjector.injectUiModeHelper(activity,
        ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
    return activity;
  }

  /**
   * Hands the worker factory a one-element set of worker providers, requested anew on each
   * injection.
   */
  private WorkerFactoryImpl injectWorkerFactoryImpl(WorkerFactoryImpl impl) {
    WorkerFactoryImpl_MembersInjector.injectProviders(impl, setOfWorkerProvider());
    return impl;
  }

  /**
   * Returns the memoized KnewzDynamicProvider. The first call builds it; every later call returns
   * that same object.
   */
  @Override
  public KnewzDynamicProvider dynamicProvider() {
    return knewzDynamicProviderProvider.get();
  }

  /**
   * Full application injection: the NewsKitApplication fields plus HeadlinezApp's own.
   */
  @Override
  public void injectApp(HeadlinezApp app) {
    injectHeadlinezApp(app);
  }

  @Override
  public void injectDarkMode(HLDarkModeSwitchFrame frame) {
    injectHLDarkModeSwitchFrame(frame);
  }

  @Override
  public void injectExpandableCluster(HLExpandableClusterFrame.ViewHolder holder) {
    injectHLExpandableClusterFrameViewHolder(holder);
  }

  @Override
  public void injectNewsletter(HLNewsletterFrameInjected injected) {
    injectHLNewsletterFrameInjected(injected);
  }

  /**
   * Returns the same EventBus object on every call.
   */
  @Override
  public EventBus eventBus() {
    return eventBusProvider.get();
  }

  @Override
  public void injectPreferenceSwitch(HLPreferenceSwitchInjected injected) {
    injectHLPreferenceSwitchInjected(injected);
  }

  /**
   * Not memoized here: each call asks ScreenKitDynamicProviderModule, so the result is whatever
   * the module returns at that moment.
   */
  @Override
  public FollowManager followManager() {
    return ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.provideFollowManager(screenKitDynamicProviderModule);
  }

  @Override
  public void injectSingleRotatingHeadline(HLSingleRotatingHeadlineFrame frame) {
    injectHLSingleRotatingHeadlineFrame(frame);
  }

  /**
   * Returns the same Gson on every call; whichever call comes first builds it.
   */
  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public void injectTextScale2(HLTextScaleFrameInjected injected) {
    injectHLTextScaleFrameInjected(injected);
  }

  @Override
  public void injectDeepLink(HLDeepLinkActivity activity) {
    injectHLDeepLinkActivity(activity);
  }

  @Override
  public void inject(Container container) {
    injectContainer(container);
  }

  @Override
  public void injectWebView(HLWebViewActivity activity) {
    injectHLWebViewActivity(activity);
  }

  @Override
  public void injectWelcome(WelcomeActivity activity) {
    injectWelcomeActivity(activity);
  }

  /**
   * Returns a new builder on each call. An Activity must be set before build().
   */
  @Override
  public TheaterSubcomponent.Builder theaterSubcomponentBuilder() {
    return new TheaterComponentBuilder();
  }

  /**
   * Asks the ScreenKit module on each call, like followManager().
   */
  @Override
  public TypefaceCache typefaceCache() {
    return ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.providesTypefaceCache(screenKitDynamicProviderModule);
  }

  /**
   * Stores the modules and inputs that injection-time methods read, then wires the provider
   * fields. The stored fields feed the helpers and inject methods, and the two initialize methods
   * use only their parameters and the provider fields.
   */
  private AppComponentImpl(FragmentsModule fragmentsModuleParam, GsonModule gsonModuleParam, DataModule dataModuleParam,
      NetworkModule networkModuleParam, PreferenceModule preferenceModuleParam, SKUtilsModule skUtilsModuleParam,
      ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam, NKGsonModule nkGsonModuleParam,
      FileModule fileModuleParam, UtilsModule utilsModuleParam, NewsKitFragmentsModule newsKitFragmentsModuleParam,
      NewsKitDynamicProviderModule newsKitDynamicProviderModuleParam, Application applicationParam,
      SKAppConfig skAppConfigParam, FrameRegistry frameRegistryParam, TypeRegistry<Theater<?, ?>> theaterRegistryParam,
      TypeRegistry<Addition> additionsRegistryParam, TypeRegistry<Action> actionsRegistryParam,
      Class<? extends VendorExtensions> vendorExtensionsTypeParam, NKAppConfig nkAppConfigParam) {
    this.screenKitDynamicProviderModule = screenKitDynamicProviderModuleParam;
    this.frameRegistry = frameRegistryParam;
    this.skAppConfig = skAppConfigParam;
    this.fragmentsModule = fragmentsModuleParam;
    this.nkAppConfig = nkAppConfigParam;
    this.newsKitFragmentsModule = newsKitFragmentsModuleParam;
    this.newsKitDynamicProviderModule = newsKitDynamicProviderModuleParam;
    this.application = applicationParam;
    this.fileModule = fileModuleParam;
    this.skUtilsModule = skUtilsModuleParam;
    // initialize must run before initialize2, which reads provider fields assigned in it.
    initialize(fragmentsModuleParam, gsonModuleParam, dataModuleParam, networkModuleParam, preferenceModuleParam,
        skUtilsModuleParam, screenKitDynamicProviderModuleParam, nkGsonModuleParam, fileModuleParam, utilsModuleParam,
        newsKitFragmentsModuleParam, newsKitDynamicProviderModuleParam, applicationParam, skAppConfigParam,
        frameRegistryParam, theaterRegistryParam, additionsRegistryParam, actionsRegistryParam,
        vendorExtensionsTypeParam, nkAppConfigParam);
    initialize2(fragmentsModuleParam, gsonModuleParam, dataModuleParam, networkModuleParam, preferenceModuleParam,
        skUtilsModuleParam, screenKitDynamicProviderModuleParam, nkGsonModuleParam, fileModuleParam, utilsModuleParam,
        newsKitFragmentsModuleParam, newsKitDynamicProviderModuleParam, applicationParam, skAppConfigParam,
        frameRegistryParam, theaterRegistryParam, additionsRegistryParam, actionsRegistryParam,
        vendorExtensionsTypeParam, nkAppConfigParam);
  }

  @Override
  public void inject(DataTransforms transforms) {
    injectDataTransforms(transforms);
  }

  @Override
  public void inject(FrameAdapter adapter) {
    injectFrameAdapter(adapter);
  }

  @Override
  public void inject(FrameInjected injected) {
    injectFrameInjected(injected);
  }

  @Override
  public void inject(FrameViewHolderInjected injected) {
    injectFrameViewHolderInjected(injected);
  }

  @Override
  public void inject(WebViewActivity activity) {
    injectWebViewActivity(activity);
  }

  @Override
  public void inject(BaseTheaterFragment.Injected injected) {
    injectInjected(injected);
  }

  @Override
  public void inject(NewsKitApplication newsKitApplication) {
    injectNewsKitApplication(newsKitApplication);
  }

  @Override
  public void inject(BrightcoveFrameActivity activity) {
    injectBrightcoveFrameActivity(activity);
  }

  @Override
  public void inject(FullscreenImageGalleryActivity.Injected injected) {
    injectInjected2(injected);
  }

  @Override
  public void inject(FullscreenGalleryActivity activity) {
    injectFullscreenGalleryActivity(activity);
  }

  @Override
  public void inject(ArticleShareContent.Injected injected) {
    injectInjected3(injected);
  }

  @Override
  public void inject(TabImageBackgroundAnimator animator) {
    injectTabImageBackgroundAnimator(animator);
  }

  @Override
  public void inject(BaseArticleFrame.ArticleFrameInjected injected) {
    injectArticleFrameInjected(injected);
  }

  @Override
  public void inject(BookmarkedArticleFrame.BookmarkArticleFrameInjected injected) {
    injectBookmarkArticleFrameInjected(injected);
  }

  @Override
  public void inject(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory factory) {
    injectLatestNewsRemoteViewFactory(factory);
  }

  @Override
  public void inject(LatestNewsRemoteViewService service) {
    injectLatestNewsRemoteViewService(service);
  }

  @Override
  public void inject(BannerFrame frame) {
    injectBannerFrame(frame);
  }

  @Override
  public void inject(BrightcoveFrame.BrightcoveFrameInjected injected) {
    injectBrightcoveFrameInjected(injected);
  }

  @Override
  public void inject(EmptyBookmarkFrame.EmptyBookmarkFrameInjected injected) {
    injectEmptyBookmarkFrameInjected(injected);
  }

  @Override
  public void inject(FacebookFrame.ViewHolder holder) {
    injectViewHolder(holder);
  }

  @Override
  public void inject(VimeoFrame.ViewHolder holder) {
    injectViewHolder2(holder);
  }

  @Override
  public void inject(OoyalaFrame.ViewHolder holder) {
    injectViewHolder3(holder);
  }

  @Override
  public void inject(DeepLinkActivity activity) {
    injectDeepLinkActivity(activity);
  }

  @Override
  public void inject(TickerListFrame frame) {
    injectTickerListFrame(frame);
  }

  @Override
  public void inject(WeatherFrame frame) {
    injectWeatherFrame(frame);
  }

  @Override
  public void inject(ScreenFrame.ViewHolder holder) {
    injectViewHolder4(holder);
  }

  @Override
  public void inject(ExpandableFrame.ViewHolder holder) {
    injectViewHolder5(holder);
  }

  @Override
  public void inject(LocationFrame.LocationFrameInjected injected) {
    injectLocationFrameInjected(injected);
  }

  @Override
  public void inject(FollowFrame.FollowFrameInjected injected) {
    injectFollowFrameInjected(injected);
  }

  @Override
  public void inject(ScrollingGalleryFrame.ScrollingGalleryFrameInjected injected) {
    injectScrollingGalleryFrameInjected(injected);
  }

  @Override
  public void inject(WorkerFactoryImpl impl) {
    injectWorkerFactoryImpl(impl);
  }

  @Override
  public void inject(RadioListFrame.RadioListInjected injected) {
    injectRadioListInjected(injected);
  }

  @Override
  public void inject(ArticleScreenView view) {
    injectArticleScreenView(view);
  }

  @Override
  public void inject(CollectionScreenView view) {
    injectCollectionScreenView(view);
  }

  @Override
  public void inject(BookmarkScreenView view) {
    injectBookmarkScreenView(view);
  }

  @Override
  public void inject(BaseContainerScreenFragment.Injected injected) {
    injectInjected4(injected);
  }

  @Override
  public void inject(WebViewFrame.Injected injected) {
    injectInjected5(injected);
  }

  /**
   * This override leaves the holder untouched.
   */
  @Override
  public void inject(ScrollingGalleryFrame.ViewHolder holder) {}

  /**
   * Per-activity subcomponent. Its only field is the theater dynamic provider; everything else
   * comes from the enclosing AppComponentImpl, so the app-wide memoized objects are shared across
   * activities.
   */
  private final class TheaterComponentImpl extends TheaterSubcomponent {
    /**
     * Memoized per subcomponent instance, so each activity's subcomponent holds its own
     * NewsKitTheaterDynamicProvider.
     */
    private Provider<NewsKitTheaterDynamicProvider> newsKitTheaterDynamicProviderProvider;

    /**
     * Alerts activity: the eleven TheaterActivity fields, then the NK app config of the collection
     * theater layer, then the router, intent helper and UI mode helper of the HL collection layer.
     */
    private AlertzActivity injectAlertzActivity2(AlertzActivity activity) {
      TheaterActivity_MembersInjector.injectAppRepository(activity,
          ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterRepository(activity,
          ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectRequestParamsBuilder(activity,
          ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectAppConfig(activity, AppComponentImpl.this.skAppConfig);
      TheaterActivity_MembersInjector.injectRouter(activity,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectSchedulersProvider(activity, AppComponentImpl.this.provideSchedulersProvider.get());
      TheaterActivity_MembersInjector.injectImageLoader(activity,
          ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(AppComponentImpl.this.screenKitDynamicProviderModule));
      // The text scale cycler and EventBus are the enclosing component's memoized instances,
      // shared by every theater activity.
      TheaterActivity_MembersInjector.injectTextScaleCycler(activity, AppComponentImpl.this.provideTextScaleCyclerProvider.get());
      TheaterActivity_MembersInjector.injectEventBus(activity, AppComponentImpl.this.eventBusProvider.get());
      TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(activity,
          ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory.providesTheaterScreensLoadConfig(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectColorStyleHelper(activity,
          ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(AppComponentImpl.this.screenKitDynamicProviderModule));
      CollectionTheaterActivity_MembersInjector.injectNkAppConfig(activity, AppComponentImpl.this.nkAppConfig);
      // The router is requested from the module a second time here, for the field this layer
      // declares.
      HLCollectionTheaterActivityMembersInjector.injectRouter(activity,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(AppComponentImpl.this.screenKitDynamicProviderModule));
      HLCollectionTheaterActivityMembersInjector.injectIntentHelper(activity,
          ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(AppComponentImpl.this.screenKitDynamicProviderModule));
      HLCollectionTheaterActivityMembersInjector.injectUiModeHelper(activity,
          ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(AppComponentImpl.this.screenKitDynamicProviderModule));
      return activity;
    }

    /**
     * Same steps as injectAlertzActivity2, applied to a BaseBottomNavActivity.
     */
    private BaseBottomNavActivity injectHLCollectionTheaterActivity(BaseBottomNavActivity activity) {
      TheaterActivity_MembersInjector.injectAppRepository(activity,
          ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterRepository(activity,
          ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectRequestParamsBuilder(activity,
          ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectAppConfig(activity, AppComponentImpl.this.skAppConfig);
      TheaterActivity_MembersInjector.injectRouter(activity,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectSchedulersProvider(activity, AppComponentImpl.this.provideSchedulersProvider.get());
      TheaterActivity_MembersInjector.injectImageLoader(activity,
          ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTextScaleCycler(activity, AppComponentImpl.this.provideTextScaleCyclerProvider.get());
      TheaterActivity_MembersInjector.injectEventBus(activity, AppComponentImpl.this.eventBusProvider.get());
      TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(activity,
          ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory.providesTheaterScreensLoadConfig(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectColorStyleHelper(activity,
          ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(AppComponentImpl.this.screenKitDynamicProviderModule));
      CollectionTheaterActivity_MembersInjector.injectNkAppConfig(activity, AppComponentImpl.this.nkAppConfig);
      HLCollectionTheaterActivityMembersInjector.injectRouter(activity,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(AppComponentImpl.this.screenKitDynamicProviderModule));
      HLCollectionTheaterActivityMembersInjector.injectIntentHelper(activity,
          ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(AppComponentImpl.this.screenKitDynamicProviderModule));
      HLCollectionTheaterActivityMembersInjector.injectUiModeHelper(activity,
          ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(AppComponentImpl.this.screenKitDynamicProviderModule));
      return activity;
    }

    /**
     * The collection theater steps, followed by NewzActivity's own fields: the shared preferences
     * manager, a new refresh timer from the enclosing component and a module typeface cache.
     */
    private NewzActivity injectNewzActivity2(NewzActivity activity) {
      TheaterActivity_MembersInjector.injectAppRepository(activity,
          ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterRepository(activity,
          ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectRequestParamsBuilder(activity,
          ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectAppConfig(activity, AppComponentImpl.this.skAppConfig);
      TheaterActivity_MembersInjector.injectRouter(activity,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectSchedulersProvider(activity, AppComponentImpl.this.provideSchedulersProvider.get());
      TheaterActivity_MembersInjector.injectImageLoader(activity,
          ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTextScaleCycler(activity, AppComponentImpl.this.provideTextScaleCyclerProvider.get());
      TheaterActivity_MembersInjector.injectEventBus(activity, AppComponentImpl.this.eventBusProvider.get());
      TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(activity,
          ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory.providesTheaterScreensLoadConfig(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectColorStyleHelper(activity,
          ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(AppComponentImpl.this.screenKitDynamicProviderModule));
      CollectionTheaterActivity_MembersInjector.injectNkAppConfig(activity, AppComponentImpl.this.nkAppConfig);
      HLCollectionTheaterActivityMembersInjector.injectRouter(activity,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(AppComponentImpl.this.screenKitDynamicProviderModule));
      HLCollectionTheaterActivityMembersInjector.injectIntentHelper(activity,
          ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(AppComponentImpl.this.screenKitDynamicProviderModule));
      HLCollectionTheaterActivityMembersInjector.injectUiModeHelper(activity,
          ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(AppComponentImpl.this.screenKitDynamicProviderModule));
      NewzActivityMembersInjector.injectSharedPreferences(activity, AppComponentImpl.this.sharedPreferencesManagerProvider.get());
      // refreshTimerImpl() gives this activity its own timer and clock.
      NewzActivityMembersInjector.injectRefreshTimeTrigger(activity, AppComponentImpl.this.refreshTimerImpl());
      NewzActivityMembersInjector.injectTypefaceCache(activity,
          ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.providesTypefaceCache(AppComponentImpl.this.screenKitDynamicProviderModule));
      return activity;
    }

    /**
     * The collection theater steps, followed by the settings-specific consent helper and shared
     * preferences manager.
     */
    private SettingsActivity injectSettingsActivity2(SettingsActivity activity) {
      TheaterActivity_MembersInjector.injectAppRepository(activity,
          ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterRepository(activity,
          ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectRequestParamsBuilder(activity,
          ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectAppConfig(activity, AppComponentImpl.this.skAppConfig);
      TheaterActivity_MembersInjector.injectRouter(activity,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectSchedulersProvider(activity, AppComponentImpl.this.provideSchedulersProvider.get());
      TheaterActivity_MembersInjector.injectImageLoader(activity,
          ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTextScaleCycler(activity, AppComponentImpl.this.provideTextScaleCyclerProvider.get());
      TheaterActivity_MembersInjector.injectEventBus(activity, AppComponentImpl.this.eventBusProvider.get());
      TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(activity,
          ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory.providesTheaterScreensLoadConfig(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectColorStyleHelper(activity,
          ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(AppComponentImpl.this.screenKitDynamicProviderModule));
      CollectionTheaterActivity_MembersInjector.injectNkAppConfig(activity, AppComponentImpl.this.nkAppConfig);
      HLCollectionTheaterActivityMembersInjector.injectRouter(activity,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(AppComponentImpl.this.screenKitDynamicProviderModule));
      HLCollectionTheaterActivityMembersInjector.injectIntentHelper(activity,
          ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(AppComponentImpl.this.screenKitDynamicProviderModule));
      HLCollectionTheaterActivityMembersInjector.injectUiModeHelper(activity,
          ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(AppComponentImpl.this.screenKitDynamicProviderModule));
      // SettingsActivity gets a newly created ConsentHelper, not one shared with HeadlinezApp.
      SettingsActivityMembersInjector.injectConsentHelper(activity, AppComponentImpl.this.preferenceStore());
      SettingsActivityMembersInjector.injectPreferencesManager(activity, AppComponentImpl.this.sharedPreferencesManagerProvider.get());
      return activity;
    }

    /**
     * Creates this subcomponent's memoized theater dynamic provider. The constructor calls it
     * once.
     */
    private void initialize(Activity activity) {
      this.newsKitTheaterDynamicProviderProvider = DoubleCheck.provider(NewsKitTheaterDynamicProvider_Factory.create());
    }

    /**
     * Article theater activity: the TheaterActivity fields, then the NK app config, an intent
     * helper, and bookmark, interstitial and recently viewed managers requested from the modules
     * now.
     */
    private ArticleTheaterActivity injectArticleTheaterActivity(ArticleTheaterActivity activity) {
      TheaterActivity_MembersInjector.injectAppRepository(activity,
          ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterRepository(activity,
          ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectRequestParamsBuilder(activity,
          ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectAppConfig(activity, AppComponentImpl.this.skAppConfig);
      TheaterActivity_MembersInjector.injectRouter(activity,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectSchedulersProvider(activity, AppComponentImpl.this.provideSchedulersProvider.get());
      TheaterActivity_MembersInjector.injectImageLoader(activity,
          ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTextScaleCycler(activity, AppComponentImpl.this.provideTextScaleCyclerProvider.get());
      TheaterActivity_MembersInjector.injectEventBus(activity, AppComponentImpl.this.eventBusProvider.get());
      TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(activity,
          ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory.providesTheaterScreensLoadConfig(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectColorStyleHelper(activity,
          ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(AppComponentImpl.this.screenKitDynamicProviderModule));
      ArticleTheaterActivity_MembersInjector.injectNkAppConfig(activity, AppComponentImpl.this.nkAppConfig);
      ArticleTheaterActivity_MembersInjector.injectIntentHelper(activity,
          ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(AppComponentImpl.this.screenKitDynamicProviderModule));
      ArticleTheaterActivity_MembersInjector.injectBookmarkManager(activity,
          NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(AppComponentImpl.this.newsKitDynamicProviderModule));
      ArticleTheaterActivity_MembersInjector.injectInterstitialTrigger(activity,
          NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory.provideInterstitialTrigger(AppComponentImpl.this.newsKitDynamicProviderModule));
      ArticleTheaterActivity_MembersInjector.injectRecentlyViewedManager(activity,
          NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory.provideRecentlyViewedManager(AppComponentImpl.this.newsKitDynamicProviderModule));
      return activity;
    }

    /**
     * The persisted screen presenter gets a positioner from the ScreenKit module.
     */
    private PersistedScreenPresenterInjected injectPersistedScreenPresenterInjected(PersistedScreenPresenterInjected injected) {
      PersistedScreenPresenterInjected_MembersInjector.injectPersistedScreenPositioner(injected,
          ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory.providesPersistedScreenPositioner(AppComponentImpl.this.screenKitDynamicProviderModule));
      return injected;
    }

    /**
     * A plain TheaterActivity gets only the eleven base fields.
     */
    private TheaterActivity injectTheaterActivity(TheaterActivity activity) {
      TheaterActivity_MembersInjector.injectAppRepository(activity,
          ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterRepository(activity,
          ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectRequestParamsBuilder(activity,
          ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectAppConfig(activity, AppComponentImpl.this.skAppConfig);
      TheaterActivity_MembersInjector.injectRouter(activity,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectSchedulersProvider(activity, AppComponentImpl.this.provideSchedulersProvider.get());
      TheaterActivity_MembersInjector.injectImageLoader(activity,
          ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTextScaleCycler(activity, AppComponentImpl.this.provideTextScaleCyclerProvider.get());
      TheaterActivity_MembersInjector.injectEventBus(activity, AppComponentImpl.this.eventBusProvider.get());
      TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(activity,
          ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory.providesTheaterScreensLoadConfig(AppComponentImpl.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectColorStyleHelper(activity,
          ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(AppComponentImpl.this.screenKitDynamicProviderModule));
      return activity;
    }

    @Override
    public void injectAlertzActivity(AlertzActivity activity) {
      injectAlertzActivity2(activity);
    }

    @Override
    public void injectBaseActivity(BaseBottomNavActivity activity) {
      injectHLCollectionTheaterActivity(activity);
    }

    @Override
    public void injectNewzActivity(NewzActivity activity) {
      injectNewzActivity2(activity);
    }

    @Override
    public void injectSettingsActivity(SettingsActivity activity) {
      injectSettingsActivity2(activity);
    }

    /**
     * Returns a new screen builder on each call. Its build() needs no inputs.
     */
    @Override
    public ScreenSubcomponent.Builder screenSubcomponentBuilder() {
      return new ScreenComponentBuilder();
    }

    @Override
    public void inject(TheaterActivity activity) {
      injectTheaterActivity(activity);
    }

    private TheaterComponentImpl(Activity activity) {
      initialize(activity);
    }

    /**
     * Returns the same object for the life of this subcomponent.
     */
    @Override
    public NewsKitTheaterDynamicProvider dynamicProvider() {
      return newsKitTheaterDynamicProviderProvider.get();
    }

    @Override
    public void inject(PersistedScreenPresenterInjected injected) {
      injectPersistedScreenPresenterInjected(injected);
    }

    @Override
    public void inject(ArticleTheaterActivity activity) {
      injectArticleTheaterActivity(activity);
    }

    /**
     * Per-screen subcomponent with no fields. It builds filter and search repositories for
     * FilterCollectionScreenView and otherwise repeats the app-level view injections, using the
     * enclosing component's values.
     */
    private final class ScreenComponentImpl extends ScreenSubcomponent {
      /**
       * Each call builds a new parser over the shared Gson.
       */
      private Parser<FilterCollectionResult> filterCollectionParser() {
        return FilterCollectionParserFactory.provideFilterCollectionParser(AppComponentImpl.this.provideGsonProvider.get());
      }

      /**
       * The search parser is built the same way, a new one per call over the shared Gson.
       */
      private Parser<SearchResult> searchParser() {
        return SearchParserFactory.provideSearchParser(AppComponentImpl.this.provideGsonProvider.get());
      }

      /**
       * A new repository is built for each FilterCollectionScreenView injection. It shares the
       * app-wide memory cache, Network and persistence manager. Its time provider comes straight
       * from skUtilsModule and its config provider from DefaultArticleFactory, not from the
       * ScreenKit dynamic provider module that the other repositories use.
       */
      private Repository<FilterCollectionResult> filterCollectionRepository() {
        return FilterCollectionRepositoryFactory.provideFilterCollectionRepository(AppComponentImpl.this.nkAppConfig,
            AppComponentImpl.this.provideMemoryCacheProvider.get(), AppComponentImpl.this.provideNetworkProvider.get(),
            filterCollectionParser(), AppComponentImpl.this.providePersistenceManagerProvider.get(),
            SKUtilsModule_ProvidesTimeProviderFactory.providesTimeProvider(AppComponentImpl.this.skUtilsModule),
            DefaultArticleFactory.provideDefaultArticle());
      }

      /**
       * Search counterpart of filterCollectionRepository. It takes the same inputs except the
       * parser, and a new repository is built per injection.
       */
      private Repository<SearchResult> searchRepository() {
        return SearchRepositoryFactory.provideSearchRepository(AppComponentImpl.this.nkAppConfig,
            AppComponentImpl.this.provideMemoryCacheProvider.get(), AppComponentImpl.this.provideNetworkProvider.get(),
            searchParser(), AppComponentImpl.this.providePersistenceManagerProvider.get(),
            SKUtilsModule_ProvidesTimeProviderFactory.providesTimeProvider(AppComponentImpl.this.skUtilsModule),
            DefaultArticleFactory.provideDefaultArticle());
      }

      /**
       * Fills the base container fields, then CollectionScreenView's, then
       * FilterCollectionScreenView's own five. The frame injector is requested from the module
       * twice, once for each layer that declares it.
       */
      private FilterCollectionScreenView injectFilterCollectionScreenView(FilterCollectionScreenView view) {
        BaseContainerView_MembersInjector.injectAppConfig(view, AppComponentImpl.this.skAppConfig);
        BaseContainerView_MembersInjector.injectRequestParamsBuilder(view,
            ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(AppComponentImpl.this.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectFrameInjector(view,
            ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(AppComponentImpl.this.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectSchedulersProvider(view, AppComponentImpl.this.provideSchedulersProvider.get());
        BaseContainerView_MembersInjector.injectNetworkReceiver(view, AppComponentImpl.this.provideNetworkReceiverProvider.get());
        BaseContainerView_MembersInjector.injectUserManager(view,
            ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(AppComponentImpl.this.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectPaywallManager(view,
            ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(AppComponentImpl.this.screenKitDynamicProviderModule));
        CollectionScreenView_MembersInjector.injectAppConfig(view, AppComponentImpl.this.nkAppConfig);
        CollectionScreenView_MembersInjector.injectTheaterRepository(view,
            ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(AppComponentImpl.this.screenKitDynamicProviderModule));
        CollectionScreenView_MembersInjector.injectSearchRepository(view,
            NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(AppComponentImpl.this.newsKitDynamicProviderModule));
        // This view ends up with two search repositories: the module one set through
        // CollectionScreenView, and the newly built one on the next line for search results.
        FilterCollectionScreenViewMembersInjector.injectFilterCollectionResultRepository(view, filterCollectionRepository());
        FilterCollectionScreenViewMembersInjector.injectSearchResultRepository(view, searchRepository());
        FilterCollectionScreenViewMembersInjector.injectAppConfig(view, AppComponentImpl.this.nkAppConfig);
        FilterCollectionScreenViewMembersInjector.injectSchedulersProvider(view, AppComponentImpl.this.provideSchedulersProvider.get());
        FilterCollectionScreenViewMembersInjector.injectFrameInjector(view,
            ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(AppComponentImpl.this.screenKitDynamicProviderModule));
        return view;
      }

      /**
       * Same steps as the app-level injectArticleScreenView.
       */
      private ArticleScreenView injectArticleScreenView(ArticleScreenView view) {
        BaseContainerView_MembersInjector.injectAppConfig(view, AppComponentImpl.this.skAppConfig);
        BaseContainerView_MembersInjector.injectRequestParamsBuilder(view,
            ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(AppComponentImpl.this.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectFrameInjector(view,
            ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(AppComponentImpl.this.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectSchedulersProvider(view, AppComponentImpl.this.provideSchedulersProvider.get());
        BaseContainerView_MembersInjector.injectNetworkReceiver(view, AppComponentImpl.this.provideNetworkReceiverProvider.get());
        BaseContainerView_MembersInjector.injectUserManager(view,
            ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(AppComponentImpl.this.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectPaywallManager(view,
            ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(AppComponentImpl.this.screenKitDynamicProviderModule));
        ArticleScreenView_MembersInjector.injectTheaterRepository(view,
            ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(AppComponentImpl.this.screenKitDynamicProviderModule));
        return view;
      }

      /**
       * Same steps as the app-level injectBookmarkScreenView.
       */
      private BookmarkScreenView injectBookmarkScreenView(BookmarkScreenView view) {
        BaseContainerView_MembersInjector.injectAppConfig(view, AppComponentImpl.this.skAppConfig);
        BaseContainerView_MembersInjector.injectRequestParamsBuilder(view,
            ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(AppComponentImpl.this.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectFrameInjector(view,
            ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(AppComponentImpl.this.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectSchedulersProvider(view, AppComponentImpl.this.provideSchedulersProvider.get());
        BaseContainerView_MembersInjector.injectNetworkReceiver(view, AppComponentImpl.this.provideNetworkReceiverProvider.get());
        BaseContainerView_MembersInjector.injectUserManager(view,
            ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(AppComponentImpl.this.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectPaywallManager(view,
            ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(AppComponentImpl.this.screenKitDynamicProviderModule));
        CollectionScreenView_MembersInjector.injectAppConfig(view, AppComponentImpl.this.nkAppConfig);
        CollectionScreenView_MembersInjector.injectTheaterRepository(view,
            ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(AppComponentImpl.this.screenKitDynamicProviderModule));
        CollectionScreenView_MembersInjector.injectSearchRepository(view,
            NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(AppComponentImpl.this.newsKitDynamicProviderModule));
        BookmarkScreenView_MembersInjector.injectBookmarkManager(view,
            NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(AppComponentImpl.this.newsKitDynamicProviderModule));
        return view;
      }

      /**
       * Same steps as the app-level injectCollectionScreenView.
       */
      private CollectionScreenView injectCollectionScreenView(CollectionScreenView view) {
        BaseContainerView_MembersInjector.injectAppConfig(view, AppComponentImpl.this.skAppConfig);
        BaseContainerView_MembersInjector.injectRequestParamsBuilder(view,
            ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(AppComponentImpl.this.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectFrameInjector(view,
            ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(AppComponentImpl.this.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectSchedulersProvider(view, AppComponentImpl.this.provideSchedulersProvider.get());
        BaseContainerView_MembersInjector.injectNetworkReceiver(view, AppComponentImpl.this.provideNetworkReceiverProvider.get());
        BaseContainerView_MembersInjector.injectUserManager(view,
            ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(AppComponentImpl.this.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectPaywallManager(view,
            ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(AppComponentImpl.this.screenKitDynamicProviderModule));
        CollectionScreenView_MembersInjector.injectAppConfig(view, AppComponentImpl.this.nkAppConfig);
        CollectionScreenView_MembersInjector.injectTheaterRepository(view,
            ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(AppComponentImpl.this.screenKitDynamicProviderModule));
        CollectionScreenView_MembersInjector.injectSearchRepository(view,
            NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(AppComponentImpl.this.newsKitDynamicProviderModule));
        return view;
      }

      @Override
      public void injectFilterCollection(FilterCollectionScreenView view) {
        injectFilterCollectionScreenView(view);
      }

      @Override
      public void inject(ArticleScreenView view) {
        injectArticleScreenView(view);
      }

      /**
       * Returns a new NewsKitScreenDynamicProvider on each call; nothing is cached on the screen
       * subcomponent.
       */
      @Override
      protected NewsKitScreenDynamicProvider dynamicProvider() {
        return NewsKitScreenDynamicProvider_Factory.newInstance();
      }

      @Override
      public void inject(CollectionScreenView view) {
        injectCollectionScreenView(view);
      }

      @Override
      public void inject(BookmarkScreenView view) {
        injectBookmarkScreenView(view);
      }
    }

    /**
     * Builder with no required inputs. Its module setters only null-check their argument.
     */
    private final class ScreenComponentBuilder extends ScreenSubcomponent.Builder {
      @Override
      public ScreenSubcomponent build() {
        return new ScreenComponentImpl();
      }

      /**
       * Throws NullPointerException on null. Otherwise the module is not stored and has no effect
       * on build().
       */
      @Deprecated
      protected ScreenComponentBuilder withNewsKitScreenDynamicProviderModule(NewsKitScreenDynamicProviderModule module) {
        Preconditions.checkNotNull(module);
        return this;
      }

      @Deprecated
      protected ScreenComponentBuilder withScreenKitScreenDynamicProviderModule(ScreenKitScreenDynamicProviderModule module) {
        Preconditions.checkNotNull(module);
        return this;
      }

      /**
       * Interface override that routes to the with- method and returns this builder for chaining.
       */
      @Override
      @Deprecated
      protected NewsKitScreenSubcomponent.Builder setNewsKitScreenDynamicProviderModule(NewsKitScreenDynamicProviderModule module) {
        withNewsKitScreenDynamicProviderModule(module);
        return this;
      }

      @Override
      @Deprecated
      protected ScreenKitScreenSubcomponent.Builder setScreenKitScreenDynamicProviderModule(ScreenKitScreenDynamicProviderModule module) {
        withScreenKitScreenDynamicProviderModule(module);
        return this;
      }
    }
  }

  /**
   * Collects the Activity for a TheaterComponentImpl; a new builder comes from each
   * theaterSubcomponentBuilder() call.
   */
  private final class TheaterComponentBuilder extends TheaterSubcomponent.Builder {
    private Activity activity;

    /**
     * Throws IllegalStateException if no activity was set, then builds the subcomponent.
     */
    @Override
    public TheaterSubcomponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new TheaterComponentImpl(activity);
    }

    /**
     * Interface setter that delegates, so the null check lives in withActivity.
     */
    @Override
    public ScreenKitTheaterSubcomponent.Builder activity(Activity activity) {
      withActivity(activity);
      return this;
    }

    /**
     * A null activity throws NullPointerException. A second call replaces the earlier activity.
     */
    public TheaterComponentBuilder withActivity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Null-checks the module only; it is not stored.
     */
    @Deprecated
    protected TheaterComponentBuilder withNewsKitTheaterDynamicProviderModule(NewsKitTheaterDynamicProviderModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    @Deprecated
    protected TheaterComponentBuilder withScreenKitTheaterDynamicProviderModule(ScreenKitTheaterDynamicProviderModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    @Deprecated
    protected NewsKitTheaterSubcomponent.Builder setNewsKitTheaterDynamicProviderModule(NewsKitTheaterDynamicProviderModule module) {
      withNewsKitTheaterDynamicProviderModule(module);
      return this;
    }

    @Override
    @Deprecated
    protected ScreenKitTheaterSubcomponent.Builder setScreenKitTheaterDynamicProviderModule(ScreenKitTheaterDynamicProviderModule module) {
      withScreenKitTheaterDynamicProviderModule(module);
      return this;
    }
  }

  /**
   * Collects the component inputs. Eight are required; the two dynamic provider modules are
   * optional, and build() creates a new instance of each one that is missing. Every other module
   * is created new in build().
   */
  private static final class Builder extends AppComponent.Builder {
    private Application application;

    private SKAppConfig skAppConfig;

    private FrameRegistry frameRegistry;

    private TypeRegistry<Theater<?, ?>> theaterRegistry;

    private TypeRegistry<Addition> additionsRegistry;

    private TypeRegistry<Action> actionsRegistry;

    private Class<? extends VendorExtensions> vendorExtensionsType;

    private ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

    private NKAppConfig nkAppConfig;

    private NewsKitDynamicProviderModule newsKitDynamicProviderModule;

    /**
     * Checks the required inputs in field order and throws IllegalStateException for the first one
     * missing. Missing dynamic provider modules are created and stored in this builder, so a
     * second build() reuses them: the two components then share those module objects while their
     * other modules are new.
     */
    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(skAppConfig, SKAppConfig.class);
      Preconditions.checkBuilderRequirement(frameRegistry, FrameRegistry.class);
      Preconditions.checkBuilderRequirement(theaterRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(additionsRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(actionsRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(vendorExtensionsType, Class.class);
      if (screenKitDynamicProviderModule == null) {
        this.screenKitDynamicProviderModule = new ScreenKitDynamicProviderModule();
      }
      // Example: with everything set except nkAppConfig, the ScreenKit module default is created
      // and kept, then this line throws.
      Preconditions.checkBuilderRequirement(nkAppConfig, NKAppConfig.class);
      if (newsKitDynamicProviderModule == null) {
        this.newsKitDynamicProviderModule = new NewsKitDynamicProviderModule();
      }
      // Creates new FragmentsModule, GsonModule, DataModule, NetworkModule, PreferenceModule,
      // SKUtilsModule, NKGsonModule, FileModule, UtilsModule and NewsKitFragmentsModule instances
      // on each call.
      return new AppComponentImpl(new FragmentsModule(), new GsonModule(), new DataModule(), new NetworkModule(),
          new PreferenceModule(), new SKUtilsModule(), screenKitDynamicProviderModule, new NKGsonModule(),
          new FileModule(), new UtilsModule(), new NewsKitFragmentsModule(), newsKitDynamicProviderModule,
          application, skAppConfig, frameRegistry, theaterRegistry, additionsRegistry, actionsRegistry,
          vendorExtensionsType, nkAppConfig);
    }

    /**
     * Raw TypeRegistry override from ScreenKitComponent.Builder. The unchecked conversion to
     * TypeRegistry<Action> happens here, and a null argument throws NullPointerException in the
     * with- method.
     */
    @Override
    public ScreenKitComponent.Builder actionsRegistry(TypeRegistry registry) {
      withActionsRegistry(registry);
      return this;
    }

    /**
     * Same raw-to-typed delegation for the additions registry.
     */
    @Override
    public ScreenKitComponent.Builder additionsRegistry(TypeRegistry registry) {
      withAdditionsRegistry(registry);
      return this;
    }

    /**
     * SKAppConfig overload. appConfig(NKAppConfig) below sets the other config, and build()
     * requires both.
     */
    @Override
    public ScreenKitComponent.Builder appConfig(SKAppConfig config) {
      withSkAppConfig(config);
      return this;
    }

    @Override
    public ScreenKitComponent.Builder application(Application application) {
      withApplication(application);
      return this;
    }

    /**
     * A null registry throws NullPointerException. A second call replaces the earlier registry.
     */
    public Builder withActionsRegistry(TypeRegistry<Action> registry) {
      this.actionsRegistry = Preconditions.checkNotNull(registry);
      return this;
    }

    public Builder withAdditionsRegistry(TypeRegistry<Addition> registry) {
      this.additionsRegistry = Preconditions.checkNotNull(registry);
      return this;
    }

    public Builder withSkAppConfig(SKAppConfig config) {
      this.skAppConfig = Preconditions.checkNotNull(config);
      return this;
    }

    public Builder withNkAppConfig(NKAppConfig config) {
      this.nkAppConfig = Preconditions.checkNotNull(config);
      return this;
    }

    public Builder withApplication(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ScreenKitComponent.Builder frameRegistry(FrameRegistry registry) {
      withFrameRegistry(registry);
      return this;
    }

    public Builder withFrameRegistry(FrameRegistry registry) {
      this.frameRegistry = Preconditions.checkNotNull(registry);
      return this;
    }

    /**
     * Protected; this replaces the default module that build() would otherwise create.
     */
    protected Builder withNewsKitDynamicProviderModule(NewsKitDynamicProviderModule module) {
      this.newsKitDynamicProviderModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same as the NewsKit module setter, for the ScreenKit dynamic provider module.
     */
    protected Builder withScreenKitDynamicProviderModule(ScreenKitDynamicProviderModule module) {
      this.screenKitDynamicProviderModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder withTheaterRegistry(TypeRegistry<Theater<?, ?>> registry) {
      this.theaterRegistry = Preconditions.checkNotNull(registry);
      return this;
    }

    public Builder withVendorExtensionsType(Class<? extends VendorExtensions> type) {
      this.vendorExtensionsType = Preconditions.checkNotNull(type);
      return this;
    }

    @Override
    protected NewsKitComponent.Builder setNewsKitDynamicProviderModule(NewsKitDynamicProviderModule module) {
      withNewsKitDynamicProviderModule(module);
      return this;
    }

    @Override
    protected ScreenKitComponent.Builder setScreenKitDynamicProviderModule(ScreenKitDynamicProviderModule module) {
      withScreenKitDynamicProviderModule(module);
      return this;
    }

    /**
     * Raw TypeRegistry override, converted unchecked to the Theater registry type on delegation.
     */
    @Override
    public ScreenKitComponent.Builder theaterRegistry(TypeRegistry registry) {
      withTheaterRegistry(registry);
      return this;
    }

    /**
     * Raw Class override. Any Class passes here and is stored as Class<? extends VendorExtensions>
     * without a runtime check.
     */
    @Override
    public ScreenKitComponent.Builder vendorExtensionsType(Class type) {
      withVendorExtensionsType(type);
      return this;
    }

    /**
     * NKAppConfig overload of appConfig, returning the NewsKit builder type.
     */
    @Override
    public NewsKitComponent.Builder appConfig(NKAppConfig config) {
      withNkAppConfig(config);
      return this;
    }
  }
}
