/*
 * Copies 36 javax.inject Providers into the matching fields of a ScreenKitDynamicProvider. The
 * constructor and create() take the Providers in one fixed order and keep them. injectMembers()
 * then hands each one to a public static inject method that writes exactly one field by plain
 * assignment. Nothing here calls get() on any Provider, so no dependency is built or checked
 * during injection. Calling injectMembers() again on the same instance overwrites all 36 fields
 * with the same Provider objects.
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

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the @ScreenKit provider fields of a ScreenKitDynamicProvider. The fields hold Providers, so
 * injecting creates none of the defaults; each is built only when the provider asks for it.
 */
public final class ScreenKitDynamicProvider_MembersInjector implements MembersInjector<ScreenKitDynamicProvider> {
  /**
   * One final Provider is kept per target field, set only by the constructor. Each name is the
   * target field's name with Provider appended, so configProviderProvider feeds configProvider.
   */
  private final Provider<ConfigProvider> configProviderProvider;

  private final Provider<AppParser> defaultAppParserProviderProvider;

  private final Provider<Router> defaultRouterProviderProvider;

  private final Provider<IntentHelper> defaultIntentHelperProviderProvider;

  private final Provider<AppRepository> defaultAppRepositoryProviderProvider;

  private final Provider<TheaterParser> defaultTheaterParserProviderProvider;

  /**
   * This holder has a single Provider suffix because its target field, defaultTheaterRepository,
   * has none, even though that field's type is still a Provider. The BarStyleApplier and
   * PersistedScreenManager holders below follow the same rule.
   */
  private final Provider<TheaterRepository> defaultTheaterRepositoryProvider;

  private final Provider<OfflineManager> defaultOfflineManagerProviderProvider;

  private final Provider<ImageLoader> defaultImageLoaderProviderProvider;

  private final Provider<FrameInjector> defaultFrameInjectorProviderProvider;

  private final Provider<AnalyticsManager> defaultAnalyticsManagerProviderProvider;

  private final Provider<PaywallManager> defaultPaywallManagerProviderProvider;

  private final Provider<FollowManager> defaultFollowManagerProviderProvider;

  private final Provider<RecyclerViewStrategy> defaultRecyclerViewStrategyProviderProvider;

  /**
   * RecycledViewPool is the nested class of androidx RecyclerView. Only the Provider is kept, so
   * injection creates no pool.
   */
  private final Provider<RecyclerView.RecycledViewPool> defaultRecycledViewPoolProviderProvider;

  private final Provider<UserManager> defaultUserManagerProviderProvider;

  private final Provider<SKWebViewClient> defaultWebViewClientProviderProvider;

  private final Provider<SKWebChromeClient> defaultWebChromeClientProviderProvider;

  private final Provider<TypefaceCache> defaultTypefaceCacheProviderProvider;

  private final Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProviderProvider;

  private final Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProviderProvider;

  private final Provider<UiModeHelper> defaultUiModeHelperProviderProvider;

  private final Provider<ColorStyleHelper> defaultColorStyleHelperProviderProvider;

  private final Provider<TextStyleHelper> defaultTextStyleHelperProviderProvider;

  private final Provider<VersionChecker> defaultVersionCheckerProviderProvider;

  private final Provider<DiskCache> defaultDiskCacheProviderProvider;

  /**
   * The target field is defaultDomainKeyProvider, so the doubled suffix comes from the type name
   * DomainKeyProvider plus the holder's own Provider; the StorageProvider holder below works the
   * same way.
   */
  private final Provider<DomainKeyProvider> defaultDomainKeyProviderProvider;

  private final Provider<StorageProvider> defaultStorageProviderProvider;

  private final Provider<RequestParamsBuilder> defaultRequestParamsBuilderProviderProvider;

  private final Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProviderProvider;

  private final Provider<BitmapFileManager> defaultBitmapFileManagerProviderProvider;

  private final Provider<BitmapSaver> defaultBitmapSaverProviderProvider;

  /**
   * This is a Provider of a Gson GsonBuilder, a mutable builder from the Gson library, not a
   * Provider of a built Gson instance.
   */
  private final Provider<GsonBuilder> gsonBuilderProviderProvider;

  private final Provider<BarStyleApplier> defaultBarStyleApplierProvider;

  private final Provider<PersistedScreenManager> defaultPersistedScreenManagerProvider;

  private final Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProviderProvider;

  /**
   * Stores each argument without a null check, so a null Provider passes through to its target
   * field unchanged. Every parameter has a different type argument, so passing two Providers in
   * swapped positions fails to compile instead of mixing up fields.
   */
  public ScreenKitDynamicProvider_MembersInjector(
      Provider<ConfigProvider> configProviderProvider,
      Provider<AppParser> defaultAppParserProviderProvider,
      Provider<Router> defaultRouterProviderProvider,
      Provider<IntentHelper> defaultIntentHelperProviderProvider,
      Provider<AppRepository> defaultAppRepositoryProviderProvider,
      Provider<TheaterParser> defaultTheaterParserProviderProvider,
      Provider<TheaterRepository> defaultTheaterRepositoryProvider,
      Provider<OfflineManager> defaultOfflineManagerProviderProvider,
      Provider<ImageLoader> defaultImageLoaderProviderProvider,
      Provider<FrameInjector> defaultFrameInjectorProviderProvider,
      Provider<AnalyticsManager> defaultAnalyticsManagerProviderProvider,
      Provider<PaywallManager> defaultPaywallManagerProviderProvider,
      Provider<FollowManager> defaultFollowManagerProviderProvider,
      Provider<RecyclerViewStrategy> defaultRecyclerViewStrategyProviderProvider,
      Provider<RecyclerView.RecycledViewPool> defaultRecycledViewPoolProviderProvider,
      Provider<UserManager> defaultUserManagerProviderProvider,
      Provider<SKWebViewClient> defaultWebViewClientProviderProvider,
      Provider<SKWebChromeClient> defaultWebChromeClientProviderProvider,
      Provider<TypefaceCache> defaultTypefaceCacheProviderProvider,
      Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProviderProvider,
      Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProviderProvider,
      Provider<UiModeHelper> defaultUiModeHelperProviderProvider,
      Provider<ColorStyleHelper> defaultColorStyleHelperProviderProvider,
      Provider<TextStyleHelper> defaultTextStyleHelperProviderProvider,
      Provider<VersionChecker> defaultVersionCheckerProviderProvider,
      Provider<DiskCache> defaultDiskCacheProviderProvider,
      Provider<DomainKeyProvider> defaultDomainKeyProviderProvider,
      Provider<StorageProvider> defaultStorageProviderProvider,
      Provider<RequestParamsBuilder> defaultRequestParamsBuilderProviderProvider,
      Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProviderProvider,
      Provider<BitmapFileManager> defaultBitmapFileManagerProviderProvider,
      Provider<BitmapSaver> defaultBitmapSaverProviderProvider,
      Provider<GsonBuilder> gsonBuilderProviderProvider,
      Provider<BarStyleApplier> defaultBarStyleApplierProvider,
      Provider<PersistedScreenManager> defaultPersistedScreenManagerProvider,
      Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProviderProvider) {
    // These lines only assign. Their order has no effect, because no Provider is called and no
    // field depends on another.
    this.configProviderProvider = configProviderProvider;
    this.defaultAppParserProviderProvider = defaultAppParserProviderProvider;
    this.defaultRouterProviderProvider = defaultRouterProviderProvider;
    this.defaultIntentHelperProviderProvider = defaultIntentHelperProviderProvider;
    this.defaultAppRepositoryProviderProvider = defaultAppRepositoryProviderProvider;
    this.defaultTheaterParserProviderProvider = defaultTheaterParserProviderProvider;
    this.defaultTheaterRepositoryProvider = defaultTheaterRepositoryProvider;
    this.defaultOfflineManagerProviderProvider = defaultOfflineManagerProviderProvider;
    this.defaultImageLoaderProviderProvider = defaultImageLoaderProviderProvider;
    this.defaultFrameInjectorProviderProvider = defaultFrameInjectorProviderProvider;
    this.defaultAnalyticsManagerProviderProvider = defaultAnalyticsManagerProviderProvider;
    this.defaultPaywallManagerProviderProvider = defaultPaywallManagerProviderProvider;
    this.defaultFollowManagerProviderProvider = defaultFollowManagerProviderProvider;
    this.defaultRecyclerViewStrategyProviderProvider = defaultRecyclerViewStrategyProviderProvider;
    this.defaultRecycledViewPoolProviderProvider = defaultRecycledViewPoolProviderProvider;
    this.defaultUserManagerProviderProvider = defaultUserManagerProviderProvider;
    this.defaultWebViewClientProviderProvider = defaultWebViewClientProviderProvider;
    this.defaultWebChromeClientProviderProvider = defaultWebChromeClientProviderProvider;
    this.defaultTypefaceCacheProviderProvider = defaultTypefaceCacheProviderProvider;
    this.defaultTheaterScreensLoadConfigProviderProvider = defaultTheaterScreensLoadConfigProviderProvider;
    this.defaultRuntimeFrameStateManagerProviderProvider = defaultRuntimeFrameStateManagerProviderProvider;
    this.defaultUiModeHelperProviderProvider = defaultUiModeHelperProviderProvider;
    this.defaultColorStyleHelperProviderProvider = defaultColorStyleHelperProviderProvider;
    this.defaultTextStyleHelperProviderProvider = defaultTextStyleHelperProviderProvider;
    this.defaultVersionCheckerProviderProvider = defaultVersionCheckerProviderProvider;
    this.defaultDiskCacheProviderProvider = defaultDiskCacheProviderProvider;
    this.defaultDomainKeyProviderProvider = defaultDomainKeyProviderProvider;
    this.defaultStorageProviderProvider = defaultStorageProviderProvider;
    this.defaultRequestParamsBuilderProviderProvider = defaultRequestParamsBuilderProviderProvider;
    this.defaultTheaterErrorHandlerProviderProvider = defaultTheaterErrorHandlerProviderProvider;
    this.defaultBitmapFileManagerProviderProvider = defaultBitmapFileManagerProviderProvider;
    this.defaultBitmapSaverProviderProvider = defaultBitmapSaverProviderProvider;
    this.gsonBuilderProviderProvider = gsonBuilderProviderProvider;
    this.defaultBarStyleApplierProvider = defaultBarStyleApplierProvider;
    this.defaultPersistedScreenManagerProvider = defaultPersistedScreenManagerProvider;
    this.defaultPersistedScreenPositionerProviderProvider = defaultPersistedScreenPositionerProviderProvider;
  }

  /**
   * Static entry point with the same 36 parameters in the same order. It returns the
   * MembersInjector interface, so callers only depend on injectMembers().
   */
  public static MembersInjector<ScreenKitDynamicProvider> create(
      Provider<ConfigProvider> configProviderProvider,
      Provider<AppParser> defaultAppParserProviderProvider,
      Provider<Router> defaultRouterProviderProvider,
      Provider<IntentHelper> defaultIntentHelperProviderProvider,
      Provider<AppRepository> defaultAppRepositoryProviderProvider,
      Provider<TheaterParser> defaultTheaterParserProviderProvider,
      Provider<TheaterRepository> defaultTheaterRepositoryProvider,
      Provider<OfflineManager> defaultOfflineManagerProviderProvider,
      Provider<ImageLoader> defaultImageLoaderProviderProvider,
      Provider<FrameInjector> defaultFrameInjectorProviderProvider,
      Provider<AnalyticsManager> defaultAnalyticsManagerProviderProvider,
      Provider<PaywallManager> defaultPaywallManagerProviderProvider,
      Provider<FollowManager> defaultFollowManagerProviderProvider,
      Provider<RecyclerViewStrategy> defaultRecyclerViewStrategyProviderProvider,
      Provider<RecyclerView.RecycledViewPool> defaultRecycledViewPoolProviderProvider,
      Provider<UserManager> defaultUserManagerProviderProvider,
      Provider<SKWebViewClient> defaultWebViewClientProviderProvider,
      Provider<SKWebChromeClient> defaultWebChromeClientProviderProvider,
      Provider<TypefaceCache> defaultTypefaceCacheProviderProvider,
      Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProviderProvider,
      Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProviderProvider,
      Provider<UiModeHelper> defaultUiModeHelperProviderProvider,
      Provider<ColorStyleHelper> defaultColorStyleHelperProviderProvider,
      Provider<TextStyleHelper> defaultTextStyleHelperProviderProvider,
      Provider<VersionChecker> defaultVersionCheckerProviderProvider,
      Provider<DiskCache> defaultDiskCacheProviderProvider,
      Provider<DomainKeyProvider> defaultDomainKeyProviderProvider,
      Provider<StorageProvider> defaultStorageProviderProvider,
      Provider<RequestParamsBuilder> defaultRequestParamsBuilderProviderProvider,
      Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProviderProvider,
      Provider<BitmapFileManager> defaultBitmapFileManagerProviderProvider,
      Provider<BitmapSaver> defaultBitmapSaverProviderProvider,
      Provider<GsonBuilder> gsonBuilderProviderProvider,
      Provider<BarStyleApplier> defaultBarStyleApplierProvider,
      Provider<PersistedScreenManager> defaultPersistedScreenManagerProvider,
      Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProviderProvider) {
    // Passes the arguments on by position. A new field needs a parameter here and in the
    // constructor, a holder field, a static inject method, and a call in injectMembers().
    return new ScreenKitDynamicProvider_MembersInjector(configProviderProvider, defaultAppParserProviderProvider, defaultRouterProviderProvider, defaultIntentHelperProviderProvider, defaultAppRepositoryProviderProvider, defaultTheaterParserProviderProvider, defaultTheaterRepositoryProvider, defaultOfflineManagerProviderProvider, defaultImageLoaderProviderProvider, defaultFrameInjectorProviderProvider, defaultAnalyticsManagerProviderProvider, defaultPaywallManagerProviderProvider, defaultFollowManagerProviderProvider, defaultRecyclerViewStrategyProviderProvider, defaultRecycledViewPoolProviderProvider, defaultUserManagerProviderProvider, defaultWebViewClientProviderProvider, defaultWebChromeClientProviderProvider, defaultTypefaceCacheProviderProvider, defaultTheaterScreensLoadConfigProviderProvider, defaultRuntimeFrameStateManagerProviderProvider, defaultUiModeHelperProviderProvider, defaultColorStyleHelperProviderProvider, defaultTextStyleHelperProviderProvider, defaultVersionCheckerProviderProvider, defaultDiskCacheProviderProvider, defaultDomainKeyProviderProvider, defaultStorageProviderProvider, defaultRequestParamsBuilderProviderProvider, defaultTheaterErrorHandlerProviderProvider, defaultBitmapFileManagerProviderProvider, defaultBitmapSaverProviderProvider, gsonBuilderProviderProvider, defaultBarStyleApplierProvider, defaultPersistedScreenManagerProvider, defaultPersistedScreenPositionerProviderProvider);
  }

  /**
   * Writes the fields of instance in the order the holders are declared. Only the first write can
   * throw, with a NullPointerException when instance is null, so a call sets either all 36 fields
   * or none of them.
   */
  @Override
  public void injectMembers(ScreenKitDynamicProvider instance) {
    // Each call stores the Provider reference itself, so the instance ends up holding the very
    // Provider objects this injector holds, not values taken from them.
    injectConfigProvider(instance, configProviderProvider);
    injectDefaultAppParserProvider(instance, defaultAppParserProviderProvider);
    injectDefaultRouterProvider(instance, defaultRouterProviderProvider);
    injectDefaultIntentHelperProvider(instance, defaultIntentHelperProviderProvider);
    injectDefaultAppRepositoryProvider(instance, defaultAppRepositoryProviderProvider);
    injectDefaultTheaterParserProvider(instance, defaultTheaterParserProviderProvider);
    // The method and target field here have no Provider suffix, and neither do the BarStyleApplier
    // and PersistedScreenManager calls near the end; the name follows the target field, not the
    // type.
    injectDefaultTheaterRepository(instance, defaultTheaterRepositoryProvider);
    injectDefaultOfflineManagerProvider(instance, defaultOfflineManagerProviderProvider);
    injectDefaultImageLoaderProvider(instance, defaultImageLoaderProviderProvider);
    injectDefaultFrameInjectorProvider(instance, defaultFrameInjectorProviderProvider);
    injectDefaultAnalyticsManagerProvider(instance, defaultAnalyticsManagerProviderProvider);
    injectDefaultPaywallManagerProvider(instance, defaultPaywallManagerProviderProvider);
    injectDefaultFollowManagerProvider(instance, defaultFollowManagerProviderProvider);
    injectDefaultRecyclerViewStrategyProvider(instance, defaultRecyclerViewStrategyProviderProvider);
    injectDefaultRecycledViewPoolProvider(instance, defaultRecycledViewPoolProviderProvider);
    injectDefaultUserManagerProvider(instance, defaultUserManagerProviderProvider);
    injectDefaultWebViewClientProvider(instance, defaultWebViewClientProviderProvider);
    injectDefaultWebChromeClientProvider(instance, defaultWebChromeClientProviderProvider);
    injectDefaultTypefaceCacheProvider(instance, defaultTypefaceCacheProviderProvider);
    injectDefaultTheaterScreensLoadConfigProvider(instance, defaultTheaterScreensLoadConfigProviderProvider);
    injectDefaultRuntimeFrameStateManagerProvider(instance, defaultRuntimeFrameStateManagerProviderProvider);
    injectDefaultUiModeHelperProvider(instance, defaultUiModeHelperProviderProvider);
    injectDefaultColorStyleHelperProvider(instance, defaultColorStyleHelperProviderProvider);
    injectDefaultTextStyleHelperProvider(instance, defaultTextStyleHelperProviderProvider);
    injectDefaultVersionCheckerProvider(instance, defaultVersionCheckerProviderProvider);
    injectDefaultDiskCacheProvider(instance, defaultDiskCacheProviderProvider);
    injectDefaultDomainKeyProvider(instance, defaultDomainKeyProviderProvider);
    injectDefaultStorageProvider(instance, defaultStorageProviderProvider);
    injectDefaultRequestParamsBuilderProvider(instance, defaultRequestParamsBuilderProviderProvider);
    injectDefaultTheaterErrorHandlerProvider(instance, defaultTheaterErrorHandlerProviderProvider);
    injectDefaultBitmapFileManagerProvider(instance, defaultBitmapFileManagerProviderProvider);
    injectDefaultBitmapSaverProvider(instance, defaultBitmapSaverProviderProvider);
    injectGsonBuilderProvider(instance, gsonBuilderProviderProvider);
    injectDefaultBarStyleApplier(instance, defaultBarStyleApplierProvider);
    injectDefaultPersistedScreenManager(instance, defaultPersistedScreenManagerProvider);
    // Last write. Nothing runs after it, so the instance gets no callback from this class once its
    // fields are set.
    injectDefaultPersistedScreenPositionerProvider(instance, defaultPersistedScreenPositionerProviderProvider);
  }

  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.configProvider")
  @ScreenKit
  public static void injectConfigProvider(ScreenKitDynamicProvider instance,
      Provider<ConfigProvider> configProvider) {
    // This direct field access from the same package means configProvider cannot be private in
    // ScreenKitDynamicProvider.
    instance.configProvider = configProvider;
  }

  /**
   * Sets defaultAppParserProvider; no AppParser is created here, so parser setup costs nothing at
   * injection time.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultAppParserProvider")
  @ScreenKit
  public static void injectDefaultAppParserProvider(ScreenKitDynamicProvider instance,
      Provider<AppParser> defaultAppParserProvider) {
    instance.defaultAppParserProvider = defaultAppParserProvider;
  }

  /**
   * Public and static, so it can set defaultRouterProvider on its own, outside injectMembers(),
   * with any Provider<Router>.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultRouterProvider")
  @ScreenKit
  public static void injectDefaultRouterProvider(ScreenKitDynamicProvider instance,
      Provider<Router> defaultRouterProvider) {
    instance.defaultRouterProvider = defaultRouterProvider;
  }

  /**
   * Stores the Provider<IntentHelper> as given; a second call replaces it, since the field is
   * simply overwritten.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultIntentHelperProvider")
  @ScreenKit
  public static void injectDefaultIntentHelperProvider(ScreenKitDynamicProvider instance,
      Provider<IntentHelper> defaultIntentHelperProvider) {
    instance.defaultIntentHelperProvider = defaultIntentHelperProvider;
  }

  /**
   * Writes a Provider reference into defaultAppRepositoryProvider, not a repository, so later
   * get() calls on the instance side all go to this same Provider.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultAppRepositoryProvider")
  @ScreenKit
  public static void injectDefaultAppRepositoryProvider(ScreenKitDynamicProvider instance,
      Provider<AppRepository> defaultAppRepositoryProvider) {
    instance.defaultAppRepositoryProvider = defaultAppRepositoryProvider;
  }

  /**
   * One assignment into defaultTheaterParserProvider, with no check on either argument; a null
   * Provider is accepted and stored.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultTheaterParserProvider")
  @ScreenKit
  public static void injectDefaultTheaterParserProvider(ScreenKitDynamicProvider instance,
      Provider<TheaterParser> defaultTheaterParserProvider) {
    instance.defaultTheaterParserProvider = defaultTheaterParserProvider;
  }

  /**
   * The target field defaultTheaterRepository lacks the Provider suffix, though its type is
   * Provider<TheaterRepository>; the method name follows the field name.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultTheaterRepository")
  @ScreenKit
  public static void injectDefaultTheaterRepository(ScreenKitDynamicProvider instance,
      Provider<TheaterRepository> defaultTheaterRepository) {
    instance.defaultTheaterRepository = defaultTheaterRepository;
  }

  /**
   * Sets defaultOfflineManagerProvider; as with every inject method here, a null instance throws
   * NullPointerException at the assignment and nothing else changes.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultOfflineManagerProvider")
  @ScreenKit
  public static void injectDefaultOfflineManagerProvider(ScreenKitDynamicProvider instance,
      Provider<OfflineManager> defaultOfflineManagerProvider) {
    instance.defaultOfflineManagerProvider = defaultOfflineManagerProvider;
  }

  /**
   * Only a reference is copied, so the ImageLoader Provider is shared between this injector and
   * the instance.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultImageLoaderProvider")
  @ScreenKit
  public static void injectDefaultImageLoaderProvider(ScreenKitDynamicProvider instance,
      Provider<ImageLoader> defaultImageLoaderProvider) {
    instance.defaultImageLoaderProvider = defaultImageLoaderProvider;
  }

  /**
   * Sets defaultFrameInjectorProvider; only a Provider of a FrameInjector passes through, and no
   * FrameInjector takes part in this injection.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultFrameInjectorProvider")
  @ScreenKit
  public static void injectDefaultFrameInjectorProvider(ScreenKitDynamicProvider instance,
      Provider<FrameInjector> defaultFrameInjectorProvider) {
    instance.defaultFrameInjectorProvider = defaultFrameInjectorProvider;
  }

  /**
   * Sets defaultAnalyticsManagerProvider without calling it, so no AnalyticsManager is constructed
   * at injection time.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultAnalyticsManagerProvider")
  @ScreenKit
  public static void injectDefaultAnalyticsManagerProvider(ScreenKitDynamicProvider instance,
      Provider<AnalyticsManager> defaultAnalyticsManagerProvider) {
    instance.defaultAnalyticsManagerProvider = defaultAnalyticsManagerProvider;
  }

  /**
   * Writes defaultPaywallManagerProvider. The injector keeps its own reference as well, so a later
   * injectMembers() on another instance gets the same Provider.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultPaywallManagerProvider")
  @ScreenKit
  public static void injectDefaultPaywallManagerProvider(ScreenKitDynamicProvider instance,
      Provider<PaywallManager> defaultPaywallManagerProvider) {
    instance.defaultPaywallManagerProvider = defaultPaywallManagerProvider;
  }

  /**
   * Sets defaultFollowManagerProvider by plain assignment; the method has no return value and
   * keeps no state of its own.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultFollowManagerProvider")
  @ScreenKit
  public static void injectDefaultFollowManagerProvider(ScreenKitDynamicProvider instance,
      Provider<FollowManager> defaultFollowManagerProvider) {
    instance.defaultFollowManagerProvider = defaultFollowManagerProvider;
  }

  /**
   * Writes defaultRecyclerViewStrategyProvider; the strategy type comes from the ui.layoutmanager
   * package and is not touched here.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultRecyclerViewStrategyProvider")
  @ScreenKit
  public static void injectDefaultRecyclerViewStrategyProvider(ScreenKitDynamicProvider instance,
      Provider<RecyclerViewStrategy> defaultRecyclerViewStrategyProvider) {
    instance.defaultRecyclerViewStrategyProvider = defaultRecyclerViewStrategyProvider;
  }

  /**
   * The parameter type is the nested RecyclerView.RecycledViewPool, reached through the androidx
   * RecyclerView import.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultRecycledViewPoolProvider")
  @ScreenKit
  public static void injectDefaultRecycledViewPoolProvider(ScreenKitDynamicProvider instance,
      Provider<RecyclerView.RecycledViewPool> defaultRecycledViewPoolProvider) {
    instance.defaultRecycledViewPoolProvider = defaultRecycledViewPoolProvider;
  }

  /**
   * Sets defaultUserManagerProvider. This is separate from the providesUserManager() factory
   * earlier in the package, which holds a module rather than a Provider.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultUserManagerProvider")
  @ScreenKit
  public static void injectDefaultUserManagerProvider(ScreenKitDynamicProvider instance,
      Provider<UserManager> defaultUserManagerProvider) {
    instance.defaultUserManagerProvider = defaultUserManagerProvider;
  }

  /**
   * Writes defaultWebViewClientProvider with a Provider of SKWebViewClient; no web client exists
   * because of this call.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultWebViewClientProvider")
  @ScreenKit
  public static void injectDefaultWebViewClientProvider(ScreenKitDynamicProvider instance,
      Provider<SKWebViewClient> defaultWebViewClientProvider) {
    instance.defaultWebViewClientProvider = defaultWebViewClientProvider;
  }

  /**
   * Writes defaultWebChromeClientProvider; like its SKWebViewClient counterpart above, only the
   * Provider is stored.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultWebChromeClientProvider")
  @ScreenKit
  public static void injectDefaultWebChromeClientProvider(ScreenKitDynamicProvider instance,
      Provider<SKWebChromeClient> defaultWebChromeClientProvider) {
    instance.defaultWebChromeClientProvider = defaultWebChromeClientProvider;
  }

  /**
   * Sets defaultTypefaceCacheProvider. This path is independent of the module's TypefaceCache
   * factory, which asks the module on each get().
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultTypefaceCacheProvider")
  @ScreenKit
  public static void injectDefaultTypefaceCacheProvider(ScreenKitDynamicProvider instance,
      Provider<TypefaceCache> defaultTypefaceCacheProvider) {
    instance.defaultTypefaceCacheProvider = defaultTypefaceCacheProvider;
  }

  /**
   * Sets defaultTheaterScreensLoadConfigProvider with the Provider itself; reading a config from
   * it is left to whoever calls get() later.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultTheaterScreensLoadConfigProvider")
  @ScreenKit
  public static void injectDefaultTheaterScreensLoadConfigProvider(ScreenKitDynamicProvider instance,
      Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider) {
    instance.defaultTheaterScreensLoadConfigProvider = defaultTheaterScreensLoadConfigProvider;
  }

  /**
   * Writes defaultRuntimeFrameStateManagerProvider; one assignment, with nothing read from the
   * Provider.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultRuntimeFrameStateManagerProvider")
  @ScreenKit
  public static void injectDefaultRuntimeFrameStateManagerProvider(ScreenKitDynamicProvider instance,
      Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProvider) {
    instance.defaultRuntimeFrameStateManagerProvider = defaultRuntimeFrameStateManagerProvider;
  }

  /**
   * Target field defaultUiModeHelperProvider holds a Provider<UiModeHelper>. The module factory
   * with a similar name returns a UiModeHelper instead.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultUiModeHelperProvider")
  @ScreenKit
  public static void injectDefaultUiModeHelperProvider(ScreenKitDynamicProvider instance,
      Provider<UiModeHelper> defaultUiModeHelperProvider) {
    instance.defaultUiModeHelperProvider = defaultUiModeHelperProvider;
  }

  /**
   * Sets defaultColorStyleHelperProvider; the TextStyleHelper method that follows works the same
   * way on its own field.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultColorStyleHelperProvider")
  @ScreenKit
  public static void injectDefaultColorStyleHelperProvider(ScreenKitDynamicProvider instance,
      Provider<ColorStyleHelper> defaultColorStyleHelperProvider) {
    instance.defaultColorStyleHelperProvider = defaultColorStyleHelperProvider;
  }

  /**
   * Writes defaultTextStyleHelperProvider; no TextStyleHelper is built here.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultTextStyleHelperProvider")
  @ScreenKit
  public static void injectDefaultTextStyleHelperProvider(ScreenKitDynamicProvider instance,
      Provider<TextStyleHelper> defaultTextStyleHelperProvider) {
    instance.defaultTextStyleHelperProvider = defaultTextStyleHelperProvider;
  }

  /**
   * Sets defaultVersionCheckerProvider. It is distinct from the module's providesVersionChecker()
   * factory, which this class does not use.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultVersionCheckerProvider")
  @ScreenKit
  public static void injectDefaultVersionCheckerProvider(ScreenKitDynamicProvider instance,
      Provider<VersionChecker> defaultVersionCheckerProvider) {
    instance.defaultVersionCheckerProvider = defaultVersionCheckerProvider;
  }

  /**
   * Writes defaultDiskCacheProvider; no cache is opened or touched here, since get() is never
   * called.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultDiskCacheProvider")
  @ScreenKit
  public static void injectDefaultDiskCacheProvider(ScreenKitDynamicProvider instance,
      Provider<DiskCache> defaultDiskCacheProvider) {
    instance.defaultDiskCacheProvider = defaultDiskCacheProvider;
  }

  /**
   * The field name ends in Provider once and holds a Provider<DomainKeyProvider>, so the type's
   * own name supplies the first Provider.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultDomainKeyProvider")
  @ScreenKit
  public static void injectDefaultDomainKeyProvider(ScreenKitDynamicProvider instance,
      Provider<DomainKeyProvider> defaultDomainKeyProvider) {
    instance.defaultDomainKeyProvider = defaultDomainKeyProvider;
  }

  /**
   * Sets defaultStorageProvider, a Provider<StorageProvider>; the naming follows the same rule as
   * the DomainKeyProvider method above.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultStorageProvider")
  @ScreenKit
  public static void injectDefaultStorageProvider(ScreenKitDynamicProvider instance,
      Provider<StorageProvider> defaultStorageProvider) {
    instance.defaultStorageProvider = defaultStorageProvider;
  }

  /**
   * Writes defaultRequestParamsBuilderProvider; the builder type is from repository.network and is
   * not called here.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultRequestParamsBuilderProvider")
  @ScreenKit
  public static void injectDefaultRequestParamsBuilderProvider(ScreenKitDynamicProvider instance,
      Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider) {
    instance.defaultRequestParamsBuilderProvider = defaultRequestParamsBuilderProvider;
  }

  /**
   * Sets defaultTheaterErrorHandlerProvider with the Provider reference, leaving creation of the
   * handler to later calls.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultTheaterErrorHandlerProvider")
  @ScreenKit
  public static void injectDefaultTheaterErrorHandlerProvider(ScreenKitDynamicProvider instance,
      Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider) {
    instance.defaultTheaterErrorHandlerProvider = defaultTheaterErrorHandlerProvider;
  }

  /**
   * Writes defaultBitmapFileManagerProvider; paired with the BitmapSaver method below, each sets
   * only its own field.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultBitmapFileManagerProvider")
  @ScreenKit
  public static void injectDefaultBitmapFileManagerProvider(ScreenKitDynamicProvider instance,
      Provider<BitmapFileManager> defaultBitmapFileManagerProvider) {
    instance.defaultBitmapFileManagerProvider = defaultBitmapFileManagerProvider;
  }

  /**
   * Sets defaultBitmapSaverProvider by direct assignment.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultBitmapSaverProvider")
  @ScreenKit
  public static void injectDefaultBitmapSaverProvider(ScreenKitDynamicProvider instance,
      Provider<BitmapSaver> defaultBitmapSaverProvider) {
    instance.defaultBitmapSaverProvider = defaultBitmapSaverProvider;
  }

  /**
   * Stores a Provider<GsonBuilder>. Whether get() hands out one shared builder or a fresh one is
   * decided by that Provider, not here, and it matters because a GsonBuilder is mutable.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.gsonBuilderProvider")
  @ScreenKit
  public static void injectGsonBuilderProvider(ScreenKitDynamicProvider instance,
      Provider<GsonBuilder> gsonBuilderProvider) {
    instance.gsonBuilderProvider = gsonBuilderProvider;
  }

  /**
   * The target field defaultBarStyleApplier has no Provider suffix but still holds a
   * Provider<BarStyleApplier>.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultBarStyleApplier")
  @ScreenKit
  public static void injectDefaultBarStyleApplier(ScreenKitDynamicProvider instance,
      Provider<BarStyleApplier> defaultBarStyleApplier) {
    instance.defaultBarStyleApplier = defaultBarStyleApplier;
  }

  /**
   * The target field defaultPersistedScreenManager is named without Provider, yet it is typed as
   * Provider<PersistedScreenManager>.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultPersistedScreenManager")
  @ScreenKit
  public static void injectDefaultPersistedScreenManager(ScreenKitDynamicProvider instance,
      Provider<PersistedScreenManager> defaultPersistedScreenManager) {
    instance.defaultPersistedScreenManager = defaultPersistedScreenManager;
  }

  /**
   * Last of the 36 writes in injectMembers(); it sets defaultPersistedScreenPositionerProvider
   * like all the others.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultPersistedScreenPositionerProvider")
  @ScreenKit
  public static void injectDefaultPersistedScreenPositionerProvider(ScreenKitDynamicProvider instance,
      Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider) {
    instance.defaultPersistedScreenPositionerProvider = defaultPersistedScreenPositionerProvider;
  }
}
