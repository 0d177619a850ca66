/*
 * Fills eleven dependency fields of TheaterActivity, from repositories and config to the router,
 * schedulers, image loader, text scale cycler, event bus, load config and colour helper. The
 * constructor, or the create factory taking the same parameters in the same order, keeps one
 * Provider per field. injectMembers asks each Provider for a value in turn and hands it to the
 * matching static inject method. That method assigns the field directly and can also be called
 * alone.
 */
package com.news.screens.ui.theater;

import com.news.screens.SKAppConfig;
import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TheaterActivity_MembersInjector implements MembersInjector<TheaterActivity> {
  // Each Provider is kept, not its value, so a value is obtained afresh on every injectMembers
  // call.
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<Router> routerProvider;

  // Holds a Provider of SchedulersProvider; the name matches the activity field it fills.
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<TextScaleCycler> textScaleCyclerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider;

  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  // Stores the providers without calling them, so no dependency is created until injectMembers
  // runs.
  public TheaterActivity_MembersInjector(Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<SKAppConfig> appConfigProvider, Provider<Router> routerProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<TextScaleCycler> textScaleCyclerProvider, Provider<EventBus> eventBusProvider,
      Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.appConfigProvider = appConfigProvider;
    this.routerProvider = routerProvider;
    this.schedulersProvider = schedulersProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.textScaleCyclerProvider = textScaleCyclerProvider;
    this.eventBusProvider = eventBusProvider;
    this.theaterScreensLoadConfigProvider = theaterScreensLoadConfigProvider;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
  }

  // Static factory with the constructor's parameter list; it builds a new injector on each call
  // rather than reusing one.
  public static MembersInjector<TheaterActivity> create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<SKAppConfig> appConfigProvider, Provider<Router> routerProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<TextScaleCycler> textScaleCyclerProvider, Provider<EventBus> eventBusProvider,
      Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    return new TheaterActivity_MembersInjector(appRepositoryProvider, theaterRepositoryProvider, requestParamsBuilderProvider, appConfigProvider, routerProvider, schedulersProvider, imageLoaderProvider, textScaleCyclerProvider, eventBusProvider, theaterScreensLoadConfigProvider, colorStyleHelperProvider);
  }

  @Override
  public void injectMembers(TheaterActivity instance) {
    // Fields are set one after another in this order; if a Provider throws, the fields before it
    // are already assigned and the rest stay unset.
    injectAppRepository(instance, appRepositoryProvider.get());
    injectTheaterRepository(instance, theaterRepositoryProvider.get());
    injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectRouter(instance, routerProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectTextScaleCycler(instance, textScaleCyclerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    // TheaterScreensLoadConfig lives in this package, which is why it needs no import.
    injectTheaterScreensLoadConfig(instance, theaterScreensLoadConfigProvider.get());
    injectColorStyleHelper(instance, colorStyleHelperProvider.get());
  }

  // The annotation names the fully qualified field each helper writes; TheaterActivity's fields
  // must stay non-private and reachable from this package for these assignments to compile.
  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.appRepository")
  public static void injectAppRepository(TheaterActivity instance, AppRepository appRepository) {
    // Each static helper sets one field and reads nothing else from the activity, so helpers can
    // run in any order when called directly.
    instance.appRepository = appRepository;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.theaterRepository")
  public static void injectTheaterRepository(TheaterActivity instance,
      TheaterRepository theaterRepository) {
    instance.theaterRepository = theaterRepository;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.requestParamsBuilder")
  public static void injectRequestParamsBuilder(TheaterActivity instance,
      RequestParamsBuilder requestParamsBuilder) {
    instance.requestParamsBuilder = requestParamsBuilder;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.appConfig")
  public static void injectAppConfig(TheaterActivity instance, SKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.router")
  public static void injectRouter(TheaterActivity instance, Router router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.schedulersProvider")
  public static void injectSchedulersProvider(TheaterActivity instance,
      SchedulersProvider schedulersProvider) {
    // Assigns the value as given; a null passed here is stored without a check.
    instance.schedulersProvider = schedulersProvider;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.imageLoader")
  public static void injectImageLoader(TheaterActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.textScaleCycler")
  public static void injectTextScaleCycler(TheaterActivity instance,
      TextScaleCycler textScaleCycler) {
    // Like the other helpers, this overwrites any value already in the field, so calling it after
    // injectMembers replaces that dependency.
    instance.textScaleCycler = textScaleCycler;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.eventBus")
  public static void injectEventBus(TheaterActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.theaterScreensLoadConfig")
  public static void injectTheaterScreensLoadConfig(TheaterActivity instance,
      TheaterScreensLoadConfig theaterScreensLoadConfig) {
    instance.theaterScreensLoadConfig = theaterScreensLoadConfig;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.colorStyleHelper")
  public static void injectColorStyleHelper(TheaterActivity instance,
      ColorStyleHelper colorStyleHelper) {
    // Assigned last, so a failure in any earlier Provider leaves this field unset.
    instance.colorStyleHelper = colorStyleHelper;
  }
}
