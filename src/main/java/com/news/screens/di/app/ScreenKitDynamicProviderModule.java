/*
 * Binds 35 ScreenKit types, from web clients and style helpers to repositories and managers, to
 * whatever the app-supplied ScreenKitDynamicProvider returns for each. Every @Provides method has
 * the same shape: it fetches the provider through getDynamicProviderOrThrow, inherited from
 * DynamicProviderModule, and calls its matching method. All the real construction logic therefore
 * sits in that provider, not here.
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

import dagger.Module;
import dagger.Provides;

/**
 * Hands out, for each replaceable dependency, what the app's ScreenKitDynamicProvider returns. The
 * app sets the provider (setDynamicProvider) right after building its component; until then every
 * method throws. Unscoped: each request asks the provider again.
 */
@Module
public class ScreenKitDynamicProviderModule extends DynamicProviderModule<ScreenKitDynamicProvider> {
  /**
   * Every body calls getDynamicProviderOrThrow when a value is requested, not when the module is
   * created, so the module can be constructed and installed before setDynamicProvider is called.
   */
  @Provides
  public BarStyleApplier provideBarStyleApplier() {
    return getDynamicProviderOrThrow().provideBarStyleApplier();
  }

  @Provides
  public BitmapFileManager provideBitmapFileManager() {
    return getDynamicProviderOrThrow().provideBitmapFileManager();
  }

  @Provides
  public BitmapSaver provideBitmapSaver() {
    return getDynamicProviderOrThrow().provideBitmapSaver();
  }

  @Provides
  public ConfigProvider provideConfigProvider() {
    return getDynamicProviderOrThrow().provideConfigProvider();
  }

  @Provides
  public FollowManager provideFollowManager() {
    return getDynamicProviderOrThrow().provideFollowManager();
  }

  /**
   * Dagger keys bindings by return type, so this supplies SKWebChromeClient; the method name
   * carries no weight in resolution.
   */
  @Provides
  public SKWebChromeClient provideWebChromeClient() {
    return getDynamicProviderOrThrow().provideWebChromeClient();
  }

  @Provides
  public SKWebViewClient provideWebViewClient() {
    return getDynamicProviderOrThrow().provideWebViewClient();
  }

  @Provides
  public AnalyticsManager providesAnalyticsManager() {
    return getDynamicProviderOrThrow().providesAnalyticsManager();
  }

  @Provides
  public AppParser providesAppParser() {
    return getDynamicProviderOrThrow().providesAppParser();
  }

  /**
   * Takes no parameters, so Dagger sees no dependency edges from this binding; any inputs the
   * repository needs are the provider's concern.
   */
  @Provides
  public AppRepository providesAppRepository() {
    return getDynamicProviderOrThrow().providesAppRepository();
  }

  @Provides
  public ColorStyleHelper providesColorStyleHelper() {
    return getDynamicProviderOrThrow().providesColorStyleHelper();
  }

  @Provides
  public DiskCache providesDiskCache() {
    return getDynamicProviderOrThrow().providesDiskCache();
  }

  @Provides
  public DomainKeyProvider providesDomainKeyProvider() {
    return getDynamicProviderOrThrow().providesDomainKeyProvider();
  }

  @Provides
  public FrameInjector providesFrameInjector() {
    return getDynamicProviderOrThrow().providesFrameInjector();
  }

  /**
   * Binds GsonBuilder, not Gson; the TheaterParser default in this package takes a finished Gson,
   * which this module does not bind.
   */
  @Provides
  public GsonBuilder providesGsonBuilder() {
    return getDynamicProviderOrThrow().providesGsonBuilder();
  }

  @Provides
  public ImageLoader providesImageLoader() {
    return getDynamicProviderOrThrow().providesImageLoader();
  }

  @Provides
  public IntentHelper providesIntentHelper() {
    return getDynamicProviderOrThrow().providesIntentHelper();
  }

  @Provides
  public OfflineManager providesOfflineManager() {
    return getDynamicProviderOrThrow().providesOfflineManager();
  }

  /**
   * PaywallManager is bound here and is also one of the two inputs of the default UserManager
   * factory.
   */
  @Provides
  public PaywallManager providesPaywallManager() {
    return getDynamicProviderOrThrow().providesPaywallManager();
  }

  @Provides
  public PersistedScreenPositioner providesPersistedScreenPositioner() {
    return getDynamicProviderOrThrow().providesPersistedScreenPositioner();
  }

  /**
   * The method name says PersistenceScreenManager but it binds PersistedScreenManager; Dagger
   * looks only at the return type, so renaming it would not change injection.
   */
  @Provides
  public PersistedScreenManager providesPersistenceScreenManager() {
    return getDynamicProviderOrThrow().providesPersistenceScreenManager();
  }

  @Provides
  public RecyclerViewStrategy providesRecyclerViewStrategy() {
    return getDynamicProviderOrThrow().providesRecyclerViewStrategy();
  }

  @Provides
  public RequestParamsBuilder providesRequestParamsBuilder() {
    return getDynamicProviderOrThrow().providesRequestParamsBuilder();
  }

  @Provides
  public Router providesRouter() {
    return getDynamicProviderOrThrow().providesRouter();
  }

  @Provides
  public RuntimeFrameStateManager providesRuntimeFrameStateManager() {
    return getDynamicProviderOrThrow().providesRuntimeFrameStateManager();
  }

  /**
   * The DiskCache and DomainKeyProvider that the default StorageProvider is built from are bound
   * in this module too, alongside the finished StorageProvider.
   */
  @Provides
  public StorageProvider providesStorageProvider() {
    return getDynamicProviderOrThrow().providesStorageProvider();
  }

  @Provides
  public TextStyleHelper providesTextStyleHelper() {
    return getDynamicProviderOrThrow().providesTextStyleHelper();
  }

  @Provides
  public TheaterErrorHandler providesTheaterErrorHandler() {
    return getDynamicProviderOrThrow().providesTheaterErrorHandler();
  }

  /**
   * Relays the provider's TheaterParser; the default one built in this package is made from a
   * Gson.
   */
  @Provides
  public TheaterParser providesTheaterParser() {
    return getDynamicProviderOrThrow().providesTheaterParser();
  }

  /**
   * The ten inputs of the default TheaterRepository factory overlap with bindings here, such as
   * AppRepository, FollowManager, RequestParamsBuilder and ConfigProvider. This method itself
   * takes no arguments and just relays the provider's object.
   */
  @Provides
  public TheaterRepository providesTheaterRepository() {
    return getDynamicProviderOrThrow().providesTheaterRepository();
  }

  @Provides
  public TheaterScreensLoadConfig providesTheaterScreensLoadConfig() {
    return getDynamicProviderOrThrow().providesTheaterScreensLoadConfig();
  }

  @Provides
  public TypefaceCache providesTypefaceCache() {
    return getDynamicProviderOrThrow().providesTypefaceCache();
  }

  /**
   * Binds UiModeHelper itself despite the Provider suffix in the name.
   */
  @Provides
  public UiModeHelper providesUiModeHelperProvider() {
    return getDynamicProviderOrThrow().providesUiModeHelperProvider();
  }

  /**
   * Relays the provider's UserManager unchanged; the default one in this package is built from the
   * Application and a PaywallManager.
   */
  @Provides
  public UserManager providesUserManager() {
    return getDynamicProviderOrThrow().providesUserManager();
  }

  @Provides
  public VersionChecker providesVersionChecker() {
    return getDynamicProviderOrThrow().providesVersionChecker();
  }
}
