/*
 * Fills the two injectable fields of WebViewFrame.Injected for Dagger. The injector keeps one
 * provider per field, and injectMembers asks each provider for a value and passes it to the
 * matching static setter. Those setters can also be called on their own to set a single field.
 */
package com.sylavel.newskit.frame;

import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.versions.VersionChecker;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WebViewFrame_Injected_MembersInjector implements MembersInjector<WebViewFrame.Injected> {
  private final Provider<VersionChecker> versionCheckerProvider;

  private final Provider<UiModeHelper> uiModeHelperProvider;

  public WebViewFrame_Injected_MembersInjector(Provider<VersionChecker> versionCheckerProvider,
      Provider<UiModeHelper> uiModeHelperProvider) {
    this.versionCheckerProvider = versionCheckerProvider;
    this.uiModeHelperProvider = uiModeHelperProvider;
  }

  /**
   * Builds the same injector as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<WebViewFrame.Injected> create(
      Provider<VersionChecker> versionCheckerProvider,
      Provider<UiModeHelper> uiModeHelperProvider) {
    return new WebViewFrame_Injected_MembersInjector(versionCheckerProvider, uiModeHelperProvider);
  }

  @Override
  public void injectMembers(WebViewFrame.Injected instance) {
    // get() is called on every injectMembers call, so whether two instances share a value depends
    // on how each provider is scoped.
    injectVersionChecker(instance, versionCheckerProvider.get());
    injectUiModeHelper(instance, uiModeHelperProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.WebViewFrame.Injected.versionChecker")
  public static void injectVersionChecker(WebViewFrame.Injected instance,
      VersionChecker versionChecker) {
    instance.versionChecker = versionChecker;
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.WebViewFrame.Injected.uiModeHelper")
  public static void injectUiModeHelper(WebViewFrame.Injected instance,
      UiModeHelper uiModeHelper) {
    instance.uiModeHelper = uiModeHelper;
  }
}
