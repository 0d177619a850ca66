/*
 * Supplies the default SKWebChromeClient by calling the no-argument
 * AppDependenciesModule.provideSKWebChromeClient each time get() runs. The factory keeps no state
 * and is shared as one lazily created instance.
 */
package com.news.screens.di.app;

import com.news.screens.ui.web.SKWebChromeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ScreenKit's default SKWebChromeClient, from AppDependenciesModule.provideSKWebChromeClient.
 * Scoping comes from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory implements Factory<SKWebChromeClient> {
  @Override
  public SKWebChromeClient get() {
    return provideWebChromeClient();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SKWebChromeClient provideWebChromeClient() {
    // This method's name drops the SK prefix that the module method uses; a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideSKWebChromeClient());
  }

  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory();
  }
}
