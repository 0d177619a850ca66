/*
 * Dagger members injector that fills five fields of a HeadlinezApp from providers. injectMembers
 * asks each provider for a value and passes it to a static setter that writes the matching field
 * directly. Each setter names the field it writes in its InjectedFieldSignature and can also be
 * called alone. The provider fields are injected into this injector itself and must be set before
 * injectMembers runs, since every get call reads them.
 */
package com.sylavel.knewz;

import com.news.screens.events.EventBus;
import com.sylavel.knewz.consent.ConsentHelper;
import com.sylavel.knewz.utils.HLDarkModeHelper;
import com.sylavel.knewz.utils.HLSharedPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HeadlinezAppMembersInjector implements MembersInjector<HeadlinezApp> {
  /**
   * Fields are written in a fixed order: preferences manager, consent helper, event bus, dark mode
   * helper, then lifecycle handler. Each provider is asked once per call.
   */
  @Override
  public void injectMembers(HeadlinezApp instance) {
    HeadlinezAppMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    HeadlinezAppMembersInjector.injectConsentHelper(instance, consentHelperProvider.get());
    HeadlinezAppMembersInjector.injectEventBus(instance, eventBusProvider.get());
    HeadlinezAppMembersInjector.injectHlUiModeHelper(instance, hlUiModeHelperProvider.get());
    HeadlinezAppMembersInjector.injectHeadlineAppLifecycleHandler(instance, headlineAppLifecycleHandlerProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.knewz.HeadlinezApp.sharedPreferences")
  public static void injectSharedPreferences(HeadlinezApp instance, HLSharedPreferencesManager sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.sylavel.knewz.HeadlinezApp.consentHelper")
  public static void injectConsentHelper(HeadlinezApp instance, ConsentHelper consentHelper) {
    instance.consentHelper = consentHelper;
  }

  @InjectedFieldSignature("com.sylavel.knewz.HeadlinezApp.eventBus")
  public static void injectEventBus(HeadlinezApp instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.sylavel.knewz.HeadlinezApp.hlUiModeHelper")
  public static void injectHlUiModeHelper(HeadlinezApp instance, HLDarkModeHelper hlUiModeHelper) {
    instance.hlUiModeHelper = hlUiModeHelper;
  }

  @InjectedFieldSignature("com.sylavel.knewz.HeadlinezApp.headlineAppLifecycleHandler")
  public static void injectHeadlineAppLifecycleHandler(HeadlinezApp instance,
      HeadlinezApp.HeadlineAppLifecycleHandler headlineAppLifecycleHandler) {
    instance.headlineAppLifecycleHandler = headlineAppLifecycleHandler;
  }

  /**
   * Whether each get returns a new or a shared instance depends on the Dagger binding behind the
   * provider, not on this class.
   */
  @Inject
  Provider<HLSharedPreferencesManager> sharedPreferencesProvider;

  @Inject
  Provider<ConsentHelper> consentHelperProvider;

  @Inject
  Provider<EventBus> eventBusProvider;

  @Inject
  Provider<HLDarkModeHelper> hlUiModeHelperProvider;

  @Inject
  Provider<HeadlinezApp.HeadlineAppLifecycleHandler> headlineAppLifecycleHandlerProvider;
}
