/*
 * Sets up the default object graph for the screens layer as a Dagger module. Each static method
 * tells Dagger how to build one type, and Dagger calls it with parameters resolved from other
 * bindings. Most bindings carry @Singleton, so one instance per component is shared by every
 * requester; the unscoped ones give a fresh object on each injection. Dependencies chain through
 * parameters: PaywallManager feeds UserManager, UserManager feeds FollowManager, and FollowManager
 * plus AppRepository feed TheaterRepository, so Dagger builds them in that order. Types such as
 * Gson, Network, MemoryCache and SKAppConfig are requested here but built elsewhere in the graph.
 */
package com.news.screens.di.app;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.news.screens.SKAppConfig;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameInjector;
import com.news.screens.frames.states.RuntimeFrameStateManager;
import com.news.screens.frames.states.RuntimeFrameStateManagerImpl;
import com.news.screens.paywall.BasicPaywallManager;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.local.metadata.FollowMetadata;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.network.RequestParamsBuilderImpl;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.offline.StubOfflineManager;
import com.news.screens.repository.parse.AppCoreParser;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.parse.TheaterCoreParser;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.DiskCache;
import com.news.screens.repository.persistence.DiskCacheImpl;
import com.news.screens.repository.persistence.DiskLruStorageProvider;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProviderImpl;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.AppRepositoryImpl;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.repository.repositories.TheaterRepositoryImpl;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.Router;
import com.news.screens.ui.StubRouter;
import com.news.screens.ui.layoutmanager.BasicRecyclerViewStrategy;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;
import com.news.screens.ui.misc.actionmodeMonitor.ActionModeMonitorImpl;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.misc.intent.StubIntentHelper;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.theater.ScreensLoad;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import com.news.screens.ui.theater.fragment.PersistedScreenManager;
import com.news.screens.ui.theater.fragment.PersistedScreenManagerImpl;
import com.news.screens.ui.theater.fragment.error.DefaultTheaterErrorHandler;
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPositionerImpl;
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;
import com.news.screens.ui.tools.GlideImageLoader;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.web.SKWebChromeClient;
import com.news.screens.ui.web.SKWebViewClient;
import com.news.screens.user.BasicUserManager;
import com.news.screens.user.UserManager;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.bitmaps.BitmapFileManager;
import com.news.screens.util.bitmaps.BitmapFileManagerImpl;
import com.news.screens.util.bitmaps.BitmapSaver;
import com.news.screens.util.bitmaps.BitmapSaverImpl;
import com.news.screens.util.color.ColorParser;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.config.SKConfigProvider;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.ColorStyleHelperImpl;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.styles.TextStyleHelperImpl;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.styles.UiModeHelperImpl;
import com.news.screens.util.time.TimeProvider;
import com.news.screens.util.versions.VersionChecker;
import com.news.screens.util.versions.VersionCheckerImpl;

import dagger.Module;
import dagger.Provides;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Holds only static provider methods, so Dagger can call each one without creating an instance of
 * the module.
 */
@Module
public final class AppDependenciesModule {

    // Core managers
    @ScreenKit
    @Provides
    @Singleton
    public static PaywallManager providePaywallManager() {
        // Takes no inputs; being a singleton, the same PaywallManager passed to provideUserManager
        // is the one every other injection site receives.
        return new BasicPaywallManager();
    }

    @ScreenKit
    @Provides
    @Singleton
    public static UserManager provideUserManager(Application context, PaywallManager paywallManager) {
        return new BasicUserManager(context, paywallManager);
    }

    @ScreenKit
    @Provides
    @Singleton
    public static OfflineManager provideOfflineManager() {
        return new StubOfflineManager();
    }


    @ScreenKit
    @Provides
    @Singleton
    public static ImageLoader provideImageLoader(ImageUriTransformer imageUriTransformer) {
        // Image loading goes through Glide, with each URI first handed to the injected
        // ImageUriTransformer.
        return new GlideImageLoader(imageUriTransformer);
    }


    @ScreenKit
    @Provides
    @Singleton
    public static Router provideRouter() {
        return new StubRouter();
    }

    @ScreenKit
    @Provides
    @Singleton
    public static AnalyticsManager provideAnalyticsManager(EventBus eventBus) {
        // AnalyticsManager is given the shared EventBus and is built once, so all analytics for
        // the component pass through one instance.
        return new AnalyticsManager(eventBus);
    }

    @ScreenKit
    @Provides
    @Singleton
    public static IntentHelper provideIntentHelper() {
        return new StubIntentHelper();
    }

    // Data
    @ScreenKit
    @Provides
    @Singleton
    public static GsonBuilder provideGsonBuilder() {
        // Only the builder is bound here; the parsers and FollowManager ask for Gson itself, not
        // for this builder.
        return new GsonBuilder();
    }

    @ScreenKit
    @Provides
    @Singleton
    public static AppParser provideAppParser(Gson gson) {
        // Wraps the injected Gson, so app payloads are parsed with whatever adapters that Gson
        // carries.
        return new AppCoreParser(gson);
    }

    @ScreenKit
    @Provides
    @Singleton
    public static TheaterParser provideTheaterParser(Gson gson) {
        // Uses the same injected Gson as the app parser, but for theater payloads.
        return new TheaterCoreParser(gson);
    }

    @ScreenKit
    @Provides
    @Singleton
    public static AppRepository provideAppRepository(
            SKAppConfig appConfig,
            MemoryCache memoryCache,
            Network network,
            AppParser appParser,
            PersistenceManager persistenceManager,
            TimeProvider timeProvider,
            ConfigProvider configProvider) {
        // getDefaultRepositoryDomain() is called only once, when this singleton is first built,
        // and its result is handed to the constructor. The arguments are positional, so their
        // order must match the AppRepositoryImpl constructor.
        return new AppRepositoryImpl(
                appConfig,
                memoryCache,
                network,
                appParser,
                persistenceManager,
                timeProvider,
                configProvider.getDefaultRepositoryDomain());
    }

    @ScreenKit
    @Provides
    @Singleton
    public static TheaterRepository provideTheaterRepository(
            SKAppConfig appConfig,
            MemoryCache memoryCache,
            Network network,
            TheaterParser theaterParser,
            PersistenceManager persistenceManager,
            TimeProvider timeProvider,
            ConfigProvider configProvider,
            FollowManager followManager,
            AppRepository appRepository,
            RequestParamsBuilder requestParamsBuilder) {
        // Depends on AppRepository, so Dagger builds the app repository first. The default domain
        // is read once here, the same way as for the app repository.
        return new TheaterRepositoryImpl(
                appConfig,
                memoryCache,
                network,
                theaterParser,
                persistenceManager,
                timeProvider,
                configProvider.getDefaultRepositoryDomain(),
                followManager,
                appRepository,
                requestParamsBuilder);
    }

    @ScreenKit
    @Provides
    @Singleton
    public static FollowManager provideFollowManager(Gson gson, UserManager userManager, SKAppConfig appConfig) {
        // The diamond infers FollowMetadata from the class literal, so the manager handles
        // FollowMetadata even though the return type is raw.
        return new FollowManager<>(FollowMetadata.class, gson, userManager, appConfig);
    }

    // Framework

    @ScreenKit
    @Provides
    @Singleton
    public static FrameInjector provideFrameInjector() {
        // Returns its prevFrame argument unchanged and ignores position, data and nextFrame.
        return (position, data, prevFrame, nextFrame) -> prevFrame;
    }


    @ScreenKit
    @Provides
    public static BarStyleApplier provideBarStyleApplier(ImageLoader imageLoader, ColorStyleHelper colorStyleHelper) {
        // Unscoped, so each injection gets its own applier, though all of them share the singleton
        // ImageLoader and ColorStyleHelper.
        return new BarStyleApplier(imageLoader, colorStyleHelper);
    }

    @ScreenKit
    @Provides
    @Singleton
    public static UiModeHelper provideUiModeHelper(Application application) {
        // Built from the Application rather than an Activity, so the singleton never holds a
        // screen's context.
        return new UiModeHelperImpl(application);
    }

    @ScreenKit
    @Provides
    @Singleton
    public static ColorStyleHelper provideColorStyleHelper(UiModeHelper uiModeHelper, ColorParser colorParser) {
        // Style colors are derived in two steps: UiModeHelper gives the current UI mode, and
        // ColorParser turns the colors given in data into values.
        return new ColorStyleHelperImpl(uiModeHelper, colorParser);
    }

    @ScreenKit
    @Provides
    @Singleton
    public static TextStyleHelper provideTextStyleHelper(
            ColorStyleHelper styleHelper, TypefaceCache typefaceCache, IntentHelper intentHelper) {
        // ActionModeMonitorImpl is created inline rather than injected. Because this provider is a
        // singleton, one monitor exists for the component.
        return new TextStyleHelperImpl(styleHelper, typefaceCache, intentHelper, new ActionModeMonitorImpl());
    }

    @ScreenKit
    @Provides
    @Singleton
    public static TheaterErrorHandler provideTheaterErrorHandler() {
        return new DefaultTheaterErrorHandler();
    }

    @ScreenKit
    @Provides
    @Singleton
    public static TypefaceCache provideTypefaceCache() {
        return new TypefaceCache();
    }

    @ScreenKit
    @Provides
    @Singleton
    public static RuntimeFrameStateManager provideRuntimeFrameStateManager() {
        // Returns an existing INSTANCE instead of constructing one, so every component that uses
        // this module shares the same manager.
        return RuntimeFrameStateManagerImpl.INSTANCE;
    }

    @ScreenKit
    @Provides
    @Singleton
    public static VersionChecker provideVersionChecker() {
        return new VersionCheckerImpl();
    }

    @ScreenKit
    @Provides
    public static RecyclerView.RecycledViewPool provideRecycledViewPool() {
        // Unscoped, so each injection gets a separate pool. Views are recycled across lists only
        // when the same pool instance is passed to each of them.
        return new RecyclerView.RecycledViewPool();
    }

    @ScreenKit
    @Provides
    public static RecyclerViewStrategy provideRecyclerViewStrategy() {
        // A new strategy is created for each injection, so no layout state is shared between
        // lists.
        return new BasicRecyclerViewStrategy();
    }


    @ScreenKit
    @Provides
    @Singleton
    public static ConfigProvider provideConfigProvider() {
        // Like the frame state manager, this returns a shared INSTANCE. Both repositories and
        // RequestParamsBuilder therefore read the same configuration object.
        return SKConfigProvider.INSTANCE;
    }

    @ScreenKit
    @Provides
    @Singleton
    public static PersistedScreenManager providePersistedScreenManager() {
        return new PersistedScreenManagerImpl();
    }

    @ScreenKit
    @Provides
    public static PersistedScreenPositioner providePersistedScreenPositioner() {
        // Unscoped; each screen that asks gets its own positioner.
        return new PersistedScreenPositionerImpl();
    }

    @ScreenKit
    @Provides
    public static BitmapFileManager provideBitmapFileManager() {
        // Unscoped, so each BitmapSaver built below receives its own file manager.
        return new BitmapFileManagerImpl();
    }

    @ScreenKit
    @Provides
    public static BitmapSaver provideBitmapSaver(BitmapFileManager bitmapFileManager) {
        // The saver relies on the file manager it is given, and that is a fresh instance for every
        // saver.
        return new BitmapSaverImpl(bitmapFileManager);
    }

    @ScreenKit
    @Provides
    public static SKWebChromeClient provideSKWebChromeClient() {
        // A new chrome client is made per injection, so no WebView shares one.
        return new SKWebChromeClient();
    }

    @ScreenKit
    @Provides
    public static SKWebViewClient provideSKWebViewClient() {
        // Likewise a fresh client per injection.
        return new SKWebViewClient();
    }

    @ScreenKit
    @Provides
    @Singleton
    public static RequestParamsBuilder provideRequestParamsBuilder(SKAppConfig appConfig, ConfigProvider configProvider) {
        // Request parameters are assembled from the app config and the shared ConfigProvider.
        return new RequestParamsBuilderImpl(appConfig, configProvider);
    }

    @ScreenKit
    @Provides
    @Singleton
    public static DomainKeyProvider provideDomainKeyProvider() {
        return new DomainKeyProviderImpl();
    }

    @ScreenKit
    @Provides
    @Singleton
    public static StorageProvider provideStorageProvider(
            DiskCache diskCache, TimeProvider timeProvider, DomainKeyProvider domainKeyProvider) {
        // Disk storage is layered on the DiskCache below. TimeProvider and DomainKeyProvider are
        // passed in next to it.
        return new DiskLruStorageProvider(diskCache, timeProvider, domainKeyProvider);
    }

    @ScreenKit
    @Provides
    @Singleton
    public static DiskCache provideDiskCache(@Named("repository-cache") File cacheDir, SKAppConfig config) {
        // The configured size is multiplied by 1024 × 1024 to give bytes; a size of 50 gives 50 ×
        // 1,048,576 = 52,428,800 bytes. The directory comes from the binding named
        // "repository-cache", and the last argument is passed through as 3.
        return new DiskCacheImpl(cacheDir, config.getDiskCacheSize() * 1024 * 1024, 3);
    }

    @ScreenKit
    @Provides
    @Singleton
    public static TheaterScreensLoadConfig provideTheaterScreensLoadConfig() {
        // Theater screens load in PAGINATED mode, with the second argument fixed at 1.
        return new TheaterScreensLoadConfig(ScreensLoad.PAGINATED, 1);
    }
}
