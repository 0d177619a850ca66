/*
 * Supplies an SKWebViewClient to the Dagger graph: get() forwards the held module to the static
 * provider method, which calls the module and null-checks the result.
 */
package com.news.screens.di.app;

import com.news.screens.ui.web.SKWebViewClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module, and so the app's dynamic provider, on every get(); nothing is cached here.
 */
public final class ScreenKitDynamicProviderModule_ProvideWebViewClientFactory implements Factory<SKWebViewClient> {
  /**
   * Fixed by the constructor; all get() calls go through this module.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideWebViewClientFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public SKWebViewClient get() {
    return provideWebViewClient(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideWebViewClientFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideWebViewClientFactory(module);
  }

  /**
   * A null SKWebViewClient from the module throws NullPointerException here rather than reaching
   * the injected class.
   */
  public static SKWebViewClient provideWebViewClient(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewClient());
  }
}
