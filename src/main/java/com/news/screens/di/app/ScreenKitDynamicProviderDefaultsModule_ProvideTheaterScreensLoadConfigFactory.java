/*
 * Supplies the default TheaterScreensLoadConfig from the no-argument
 * AppDependenciesModule.provideTheaterScreensLoadConfig. The factory has no state, so create()
 * hands back one shared instance from a lazily loaded holder class.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.TheaterScreensLoadConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ScreenKit's default TheaterScreensLoadConfig, from
 * AppDependenciesModule.provideTheaterScreensLoadConfig. Scoping comes from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory implements Factory<TheaterScreensLoadConfig> {
  @Override
  public TheaterScreensLoadConfig get() {
    // Each call invokes the module method afresh, so whether callers share one config is decided
    // outside this class.
    return provideTheaterScreensLoadConfig();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TheaterScreensLoadConfig provideTheaterScreensLoadConfig() {
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideTheaterScreensLoadConfig());
  }

  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory();
  }
}
