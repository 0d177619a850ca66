package com.sylavel.knewz.ui.activities;

import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.versions.VersionChecker;
import com.sylavel.knewz.di.AppProviderWrapper;
import com.sylavel.knewz.utils.Stopwatch;
import com.sylavel.newskit.NKAppConfig;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector that fills eight fields of the web view activity: event bus, schedulers,
 * stopwatch, colour style helper, version checker, UI mode helper, app repository and app config.
 * The constructor stores one provider per field. injectMembers takes a value from each provider in
 * a fixed order and writes it through a static setter. Each setter assigns one field directly and
 * can be called alone, for example to set a single dependency by hand.
 */
public final class HLWebViewActivityMembersInjector implements MembersInjector<HLWebViewActivity> {
  @Override
  public void injectMembers(HLWebViewActivity instance) {
    // Values are taken from the providers in this order, so any provider that builds its value on
    // demand runs in this sequence.
    injectEventBus(instance, this.eventBusProvider.get());
    injectSchedulersProvider(instance, this.schedulersProvider.get());
    // The Stopwatch value goes into the field named chronometer.
    injectChronometer(instance, this.chronometerProvider.get());
    injectColorStyleHelper(instance, this.colorStyleHelperProvider.get());
    injectVersionChecker(instance, this.versionCheckerProvider.get());
    injectUiModeHelper(instance, this.uiModeHelperProvider.get());
    // The AppProviderWrapper value goes into the field named appRepository.
    injectAppRepository(instance, this.appRepositoryProvider.get());
    injectAppConfig(instance, this.appConfigProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.knewz.ui.activities.HLWebViewActivity.eventBus")
  public static void injectEventBus(HLWebViewActivity instance, EventBus eventBus) {
    // A direct field write, so the target field must be non-private and visible from this package;
    // the same holds for every setter below.
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.sylavel.knewz.ui.activities.HLWebViewActivity.schedulersProvider")
  public static void injectSchedulersProvider(HLWebViewActivity instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  @InjectedFieldSignature("com.sylavel.knewz.ui.activities.HLWebViewActivity.chronometer")
  public static void injectChronometer(HLWebViewActivity instance, Stopwatch chronometer) {
    // Stores the stopwatch under the activity's chronometer field.
    instance.chronometer = chronometer;
  }

  @InjectedFieldSignature("com.sylavel.knewz.ui.activities.HLWebViewActivity.colorStyleHelper")
  public static void injectColorStyleHelper(HLWebViewActivity instance,
      ColorStyleHelper colorStyleHelper) {
    instance.colorStyleHelper = colorStyleHelper;
  }

  @InjectedFieldSignature("com.sylavel.knewz.ui.activities.HLWebViewActivity.versionChecker")
  public static void injectVersionChecker(HLWebViewActivity instance,
      VersionChecker versionChecker) {
    instance.versionChecker = versionChecker;
  }

  @InjectedFieldSignature("com.sylavel.knewz.ui.activities.HLWebViewActivity.uiModeHelper")
  public static void injectUiModeHelper(HLWebViewActivity instance,
      UiModeHelper uiModeHelper) {
    instance.uiModeHelper = uiModeHelper;
  }

  @InjectedFieldSignature("com.sylavel.knewz.ui.activities.HLWebViewActivity.appRepository")
  public static void injectAppRepository(HLWebViewActivity instance,
      AppProviderWrapper appRepository) {
    // Stores the wrapper under the activity's appRepository field.
    instance.appRepository = appRepository;
  }

  @InjectedFieldSignature("com.sylavel.knewz.ui.activities.HLWebViewActivity.appConfig")
  public static void injectAppConfig(HLWebViewActivity instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  /**
   * Each provider is kept rather than its value, so every injectMembers call gets a value
   * according to the provider's scope.
   */
  private final Provider<EventBus> eventBusProvider;

  /**
   * Named schedulersProvider although it is the provider of SchedulersProvider values.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Supplies the value written to chronometer.
   */
  private final Provider<Stopwatch> chronometerProvider;

  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  private final Provider<UiModeHelper> uiModeHelperProvider;

  /**
   * Supplies the value written to appRepository.
   */
  private final Provider<AppProviderWrapper> appRepositoryProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  /**
   * Arguments map one to one onto the fields in the order given; no argument is checked for null
   * here, so a null provider fails only when injectMembers calls get on it.
   */
  public HLWebViewActivityMembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Stopwatch> chronometerProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<UiModeHelper> uiModeHelperProvider, Provider<AppProviderWrapper> appRepositoryProvider,
      Provider<NKAppConfig> appConfigProvider) {
    this.eventBusProvider = eventBusProvider;
    this.schedulersProvider = schedulersProvider;
    this.chronometerProvider = chronometerProvider;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.uiModeHelperProvider = uiModeHelperProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
  }
}
