/*
 * Dagger factory that yields what the module's providesUiModeHelperProvider() returns. That value
 * is a UiModeHelper itself, not a Provider of one, and it goes through the same null check as the
 * other module factories.
 */
package com.news.screens.di.app;

import com.news.screens.util.styles.UiModeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module, and so the app's dynamic provider, on every get(); nothing is cached here.
 */
public final class ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory implements Factory<UiModeHelper> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public UiModeHelper get() {
    return providesUiModeHelperProvider(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory(module);
  }

  public static UiModeHelper providesUiModeHelperProvider(ScreenKitDynamicProviderModule instance) {
    // A null from the module method ends in a NullPointerException from checkNotNullFromProvides,
    // so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesUiModeHelperProvider());
  }
}
