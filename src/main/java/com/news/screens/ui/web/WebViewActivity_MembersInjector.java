/*
 * Fills five field-injected dependencies of a WebViewActivity: the web view client, the chrome
 * client, the event bus, the version checker and the UI mode helper. Each comes from its own
 * provider passed to the constructor or to create. injectMembers calls get on every provider once
 * per call and passes the result to a matching static setter, in a fixed order. Each setter writes
 * one package-visible field of the activity and can be used alone to replace just that dependency.
 */
package com.news.screens.ui.web;

import com.news.screens.events.EventBus;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.versions.VersionChecker;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  /**
   * Providers are kept rather than instances, so values are resolved only when injectMembers runs,
   * not when the injector is built.
   */
  private final Provider<SKWebViewClient> sKWebViewClientProvider;

  private final Provider<SKWebChromeClient> skWebChromeClientProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  private final Provider<UiModeHelper> uiModeHelperProvider;

  public WebViewActivity_MembersInjector(Provider<SKWebViewClient> sKWebViewClientProvider,
      Provider<SKWebChromeClient> skWebChromeClientProvider, Provider<EventBus> eventBusProvider,
      Provider<VersionChecker> versionCheckerProvider, Provider<UiModeHelper> uiModeHelperProvider) {
    this.sKWebViewClientProvider = sKWebViewClientProvider;
    this.skWebChromeClientProvider = skWebChromeClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.uiModeHelperProvider = uiModeHelperProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<SKWebViewClient> sKWebViewClientProvider,
      Provider<SKWebChromeClient> skWebChromeClientProvider, Provider<EventBus> eventBusProvider,
      Provider<VersionChecker> versionCheckerProvider, Provider<UiModeHelper> uiModeHelperProvider) {
    // create takes the same providers as the constructor and only forwards them.
    return new WebViewActivity_MembersInjector(sKWebViewClientProvider, skWebChromeClientProvider, eventBusProvider, versionCheckerProvider, uiModeHelperProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // Fields are set in this order: web view client, chrome client, event bus, version checker, UI
    // mode helper. If a provider's get throws, the fields after it stay unset.
    injectSKWebViewClient(instance, sKWebViewClientProvider.get());
    injectSkWebChromeClient(instance, skWebChromeClientProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectVersionChecker(instance, versionCheckerProvider.get());
    injectUiModeHelper(instance, uiModeHelperProvider.get());
  }

  @InjectedFieldSignature("com.news.screens.ui.web.WebViewActivity.sKWebViewClient")
  public static void injectSKWebViewClient(WebViewActivity instance,
      SKWebViewClient sKWebViewClient) {
    // The assignment replaces any client already held by the activity.
    instance.sKWebViewClient = sKWebViewClient;
  }

  @InjectedFieldSignature("com.news.screens.ui.web.WebViewActivity.skWebChromeClient")
  public static void injectSkWebChromeClient(WebViewActivity instance,
      SKWebChromeClient skWebChromeClient) {
    instance.skWebChromeClient = skWebChromeClient;
  }

  @InjectedFieldSignature("com.news.screens.ui.web.WebViewActivity.eventBus")
  public static void injectEventBus(WebViewActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.news.screens.ui.web.WebViewActivity.versionChecker")
  public static void injectVersionChecker(WebViewActivity instance,
      VersionChecker versionChecker) {
    instance.versionChecker = versionChecker;
  }

  @InjectedFieldSignature("com.news.screens.ui.web.WebViewActivity.uiModeHelper")
  public static void injectUiModeHelper(WebViewActivity instance, UiModeHelper uiModeHelper) {
    // Like the other setters, this writes the field directly and does no null check.
    instance.uiModeHelper = uiModeHelper;
  }
}
