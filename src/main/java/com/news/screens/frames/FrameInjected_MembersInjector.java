/*
 * Copies one object from each of ten providers into the matching field of a FrameInjected. create
 * and the constructor only store the providers; nothing is fetched until injectMembers, which
 * calls get on each provider in field order and passes the result to a static setter that writes
 * that single field. The static setters can also be called on their own to replace one field
 * without touching the rest.
 */
package com.news.screens.frames;

import com.news.screens.SKAppConfig;
import com.news.screens.events.EventBus;
import com.news.screens.frames.states.RuntimeFrameStateManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.tools.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Fills the ten package-visible fields of FrameInjected, one provider each, in declaration order.
 */
public final class FrameInjected_MembersInjector implements MembersInjector<FrameInjected> {
  /**
   * Each provider is asked again on every injectMembers call, so whether two frames share an
   * object depends on how that provider is scoped, not on this class.
   */
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<Router> routerProvider;

  private final Provider<IntentHelper> intentHelperProvider;

  /**
   * Must supply the client qualified "FrameHttpClient", the same qualifier carried by the field
   * and by injectHttpClient.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ImageUriTransformer> imageUriTransformerProvider;

  /**
   * Provides the SchedulersProvider type; unlike the other fields, the name has no extra Provider
   * suffix.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<RuntimeFrameStateManager> stateManagerProvider;

  /**
   * Every provider has a distinct type, so passing two of them in the wrong order fails to compile
   * rather than filling the wrong field.
   */
  public FrameInjected_MembersInjector(Provider<SKAppConfig> appConfigProvider,
      Provider<Router> routerProvider, Provider<IntentHelper> intentHelperProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<EventBus> eventBusProvider,
      Provider<ImageUriTransformer> imageUriTransformerProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<RuntimeFrameStateManager> stateManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.routerProvider = routerProvider;
    this.intentHelperProvider = intentHelperProvider;
    this.httpClientProvider = httpClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.imageUriTransformerProvider = imageUriTransformerProvider;
    this.schedulersProvider = schedulersProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.stateManagerProvider = stateManagerProvider;
  }

  /**
   * Only forwards to the constructor; no provider is called here.
   */
  public static MembersInjector<FrameInjected> create(Provider<SKAppConfig> appConfigProvider,
      Provider<Router> routerProvider, Provider<IntentHelper> intentHelperProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<EventBus> eventBusProvider,
      Provider<ImageUriTransformer> imageUriTransformerProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<RuntimeFrameStateManager> stateManagerProvider) {
    return new FrameInjected_MembersInjector(appConfigProvider, routerProvider, intentHelperProvider, httpClientProvider, eventBusProvider, imageUriTransformerProvider, schedulersProvider, imageLoaderProvider, appRepositoryProvider, stateManagerProvider);
  }

  @Override
  public void injectMembers(FrameInjected instance) {
    // The get calls run in this order, once per call; if one throws, the fields before it are
    // already filled and the fields after it keep their previous values, null on a new instance.
    injectAppConfig(instance, appConfigProvider.get());
    injectRouter(instance, routerProvider.get());
    injectIntentHelper(instance, intentHelperProvider.get());
    injectHttpClient(instance, httpClientProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectImageUriTransformer(instance, imageUriTransformerProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppRepository(instance, appRepositoryProvider.get());
    injectStateManager(instance, stateManagerProvider.get());
  }

  /**
   * The annotation names the field written; the method only assigns, so calling it again
   * overwrites the earlier value.
   */
  @InjectedFieldSignature("com.news.screens.frames.FrameInjected.appConfig")
  public static void injectAppConfig(FrameInjected instance, SKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.news.screens.frames.FrameInjected.router")
  public static void injectRouter(FrameInjected instance, Router router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.news.screens.frames.FrameInjected.intentHelper")
  public static void injectIntentHelper(FrameInjected instance, IntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }

  /**
   * Keeps the same qualifier as the field, so the method and the field refer to the same binding.
   */
  @InjectedFieldSignature("com.news.screens.frames.FrameInjected.httpClient")
  @Named("FrameHttpClient")
  public static void injectHttpClient(FrameInjected instance, OkHttpClient httpClient) {
    instance.httpClient = httpClient;
  }

  @InjectedFieldSignature("com.news.screens.frames.FrameInjected.eventBus")
  public static void injectEventBus(FrameInjected instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.news.screens.frames.FrameInjected.imageUriTransformer")
  public static void injectImageUriTransformer(FrameInjected instance,
      ImageUriTransformer imageUriTransformer) {
    instance.imageUriTransformer = imageUriTransformer;
  }

  @InjectedFieldSignature("com.news.screens.frames.FrameInjected.schedulersProvider")
  public static void injectSchedulersProvider(FrameInjected instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  @InjectedFieldSignature("com.news.screens.frames.FrameInjected.imageLoader")
  public static void injectImageLoader(FrameInjected instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.news.screens.frames.FrameInjected.appRepository")
  public static void injectAppRepository(FrameInjected instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }

  /**
   * Last of the ten setters; a new field on FrameInjected needs its own provider field,
   * constructor and create parameter, get call in injectMembers and setter here.
   */
  @InjectedFieldSignature("com.news.screens.frames.FrameInjected.stateManager")
  public static void injectStateManager(FrameInjected instance,
      RuntimeFrameStateManager stateManager) {
    instance.stateManager = stateManager;
  }
}
