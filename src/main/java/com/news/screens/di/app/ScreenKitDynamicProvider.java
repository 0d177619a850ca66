/*
 * Acts as an overridable switchboard: each protected method returns one dependency, and the base
 * version just calls get() on the matching injected provider. A method called before member
 * injection finds its field null and throws NullPointerException. Because the methods return
 * provider.get() rather than a cached value, whether callers share an instance is set by the scope
 * of the underlying binding. Protected still lets classes in this package, such as
 * ScreenKitDynamicProviderModule, call them.
 */
package com.news.screens.di.app;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.news.screens.analytics.AnalyticsManager;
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

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Decides which implementation the ScreenKit graph hands out for each replaceable dependency. By
 * default every method returns ScreenKit's own binding (the @ScreenKit providers, filled by
 * ScreenKitDynamicProvider_MembersInjector). An app subclasses it and overrides the methods whose
 * implementation it replaces; ScreenKitDynamicProviderModule asks the provider it was given on
 * every request.
 */
public class ScreenKitDynamicProvider {
  /**
   * Fields are package-private, not private, so member injection can assign them directly. Each
   * holds a Provider rather than an instance, so nothing is built until a method asks for it.
   */
  @Inject
  @ScreenKit
  Provider<BarStyleApplier> defaultBarStyleApplier;

  @Inject
  @ScreenKit
  Provider<BitmapFileManager> defaultBitmapFileManagerProvider;

  @Inject
  @ScreenKit
  Provider<BitmapSaver> defaultBitmapSaverProvider;

  /**
   * This field and gsonBuilderProvider lack the default prefix the others use, but they work the
   * same way.
   */
  @Inject
  @ScreenKit
  Provider<ConfigProvider> configProvider;

  @Inject
  @ScreenKit
  Provider<FollowManager> defaultFollowManagerProvider;

  @Inject
  @ScreenKit
  Provider<SKWebChromeClient> defaultWebChromeClientProvider;

  @Inject
  @ScreenKit
  Provider<SKWebViewClient> defaultWebViewClientProvider;

  @Inject
  @ScreenKit
  Provider<AnalyticsManager> defaultAnalyticsManagerProvider;

  @Inject
  @ScreenKit
  Provider<AppParser> defaultAppParserProvider;

  @Inject
  @ScreenKit
  Provider<AppRepository> defaultAppRepositoryProvider;

  @Inject
  @ScreenKit
  Provider<ColorStyleHelper> defaultColorStyleHelperProvider;

  @Inject
  @ScreenKit
  Provider<DiskCache> defaultDiskCacheProvider;

  @Inject
  @ScreenKit
  Provider<DomainKeyProvider> defaultDomainKeyProvider;

  @Inject
  @ScreenKit
  Provider<FrameInjector> defaultFrameInjectorProvider;

  @Inject
  @ScreenKit
  Provider<GsonBuilder> gsonBuilderProvider;

  @Inject
  @ScreenKit
  Provider<ImageLoader> defaultImageLoaderProvider;

  @Inject
  @ScreenKit
  Provider<IntentHelper> defaultIntentHelperProvider;

  @Inject
  @ScreenKit
  Provider<OfflineManager> defaultOfflineManagerProvider;

  @Inject
  @ScreenKit
  Provider<PaywallManager> defaultPaywallManagerProvider;

  @Inject
  @ScreenKit
  Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider;

  /**
   * The name leaves out Provider, but the field is still a Provider, resolved on each call.
   */
  @Inject
  @ScreenKit
  Provider<PersistedScreenManager> defaultPersistedScreenManager;

  @Inject
  @ScreenKit
  Provider<RecyclerViewStrategy> defaultRecyclerViewStrategyProvider;

  @Inject
  @ScreenKit
  Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider;

  @Inject
  @ScreenKit
  Provider<Router> defaultRouterProvider;

  @Inject
  @ScreenKit
  Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProvider;

  @Inject
  @ScreenKit
  Provider<StorageProvider> defaultStorageProvider;

  @Inject
  @ScreenKit
  Provider<TextStyleHelper> defaultTextStyleHelperProvider;

  @Inject
  @ScreenKit
  Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider;

  @Inject
  @ScreenKit
  Provider<TheaterParser> defaultTheaterParserProvider;

  /**
   * Like defaultPersistedScreenManager, this name leaves out Provider, but the field is resolved
   * on each call.
   */
  @Inject
  @ScreenKit
  Provider<TheaterRepository> defaultTheaterRepository;

  @Inject
  @ScreenKit
  Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider;

  @Inject
  @ScreenKit
  Provider<TypefaceCache> defaultTypefaceCacheProvider;

  @Inject
  @ScreenKit
  Provider<UiModeHelper> defaultUiModeHelperProvider;

  @Inject
  @ScreenKit
  Provider<UserManager> defaultUserManagerProvider;

  @Inject
  @ScreenKit
  Provider<VersionChecker> defaultVersionCheckerProvider;

  /**
   * Since this hands out a RecycledViewPool, RecyclerViews share pooled item views only if this
   * binding returns one instance.
   */
  @Inject
  @ScreenKit
  Provider<RecyclerView.RecycledViewPool> defaultRecycledViewPoolProvider;

  /**
   * Override to substitute an implementation; an override can still call super to fall back to the
   * ScreenKit default.
   */
  protected BarStyleApplier provideBarStyleApplier() {
    return defaultBarStyleApplier.get();
  }

  protected BitmapFileManager provideBitmapFileManager() {
    return defaultBitmapFileManagerProvider.get();
  }

  protected BitmapSaver provideBitmapSaver() {
    return defaultBitmapSaverProvider.get();
  }

  /**
   * This and the methods after it follow the same pattern: one provider, one get(), no caching in
   * this class.
   */
  protected ConfigProvider provideConfigProvider() {
    return configProvider.get();
  }

  protected FollowManager provideFollowManager() {
    return defaultFollowManagerProvider.get();
  }

  protected SKWebChromeClient provideWebChromeClient() {
    return defaultWebChromeClientProvider.get();
  }

  protected SKWebViewClient provideWebViewClient() {
    return defaultWebViewClientProvider.get();
  }

  protected AnalyticsManager providesAnalyticsManager() {
    return defaultAnalyticsManagerProvider.get();
  }

  protected AppParser providesAppParser() {
    return defaultAppParserProvider.get();
  }

  protected AppRepository providesAppRepository() {
    return defaultAppRepositoryProvider.get();
  }

  protected ColorStyleHelper providesColorStyleHelper() {
    return defaultColorStyleHelperProvider.get();
  }

  protected DiskCache providesDiskCache() {
    return defaultDiskCacheProvider.get();
  }

  protected DomainKeyProvider providesDomainKeyProvider() {
    return defaultDomainKeyProvider.get();
  }

  protected FrameInjector providesFrameInjector() {
    return defaultFrameInjectorProvider.get();
  }

  /**
   * Changes made to the returned builder carry over to later calls only if its binding hands out
   * one shared builder.
   */
  protected GsonBuilder providesGsonBuilder() {
    return gsonBuilderProvider.get();
  }

  protected ImageLoader providesImageLoader() {
    return defaultImageLoaderProvider.get();
  }

  protected IntentHelper providesIntentHelper() {
    return defaultIntentHelperProvider.get();
  }

  protected OfflineManager providesOfflineManager() {
    return defaultOfflineManagerProvider.get();
  }

  protected PaywallManager providesPaywallManager() {
    return defaultPaywallManagerProvider.get();
  }

  protected PersistedScreenPositioner providesPersistedScreenPositioner() {
    return defaultPersistedScreenPositionerProvider.get();
  }

  /**
   * The method name says Persistence while the type is PersistedScreenManager; an override must
   * use this exact name to take effect.
   */
  protected PersistedScreenManager providesPersistenceScreenManager() {
    return defaultPersistedScreenManager.get();
  }

  protected RecyclerViewStrategy providesRecyclerViewStrategy() {
    return defaultRecyclerViewStrategyProvider.get();
  }

  protected RequestParamsBuilder providesRequestParamsBuilder() {
    return defaultRequestParamsBuilderProvider.get();
  }

  protected Router providesRouter() {
    return defaultRouterProvider.get();
  }

  protected RuntimeFrameStateManager providesRuntimeFrameStateManager() {
    return defaultRuntimeFrameStateManagerProvider.get();
  }

  protected StorageProvider providesStorageProvider() {
    return defaultStorageProvider.get();
  }

  protected TextStyleHelper providesTextStyleHelper() {
    return defaultTextStyleHelperProvider.get();
  }

  protected TheaterErrorHandler providesTheaterErrorHandler() {
    return defaultTheaterErrorHandlerProvider.get();
  }

  protected TheaterParser providesTheaterParser() {
    return defaultTheaterParserProvider.get();
  }

  protected TheaterRepository providesTheaterRepository() {
    return defaultTheaterRepository.get();
  }

  protected TheaterScreensLoadConfig providesTheaterScreensLoadConfig() {
    return defaultTheaterScreensLoadConfigProvider.get();
  }

  protected TypefaceCache providesTypefaceCache() {
    return defaultTypefaceCacheProvider.get();
  }

  /**
   * The name ends in Provider, yet the method returns the helper itself, not a Provider.
   */
  protected UiModeHelper providesUiModeHelperProvider() {
    return defaultUiModeHelperProvider.get();
  }

  protected UserManager providesUserManager() {
    return defaultUserManagerProvider.get();
  }

  protected VersionChecker providesVersionChecker() {
    return defaultVersionCheckerProvider.get();
  }

  /**
   * Returns whatever the pool binding yields on this call.
   */
  protected RecyclerView.RecycledViewPool providesRecycledViewPool() {
    return defaultRecycledViewPoolProvider.get();
  }
}
