/*
 * Supplies the default SKWebViewClient through the no-argument
 * AppDependenciesModule.provideSKWebViewClient, invoked afresh on every get(). No inputs are
 * needed, so one factory instance is shared.
 */
package com.news.screens.di.app;

import com.news.screens.ui.web.SKWebViewClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ScreenKit's default SKWebViewClient, from AppDependenciesModule.provideSKWebViewClient. Scoping
 * comes from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory implements Factory<SKWebViewClient> {
  @Override
  public SKWebViewClient get() {
    return provideWebViewClient();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SKWebViewClient provideWebViewClient() {
    // checkNotNullFromProvides rejects a null client with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideSKWebViewClient());
  }

  /**
   * Holder class whose initialization, on the first create(), builds the shared factory exactly
   * once.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory();
  }
}
