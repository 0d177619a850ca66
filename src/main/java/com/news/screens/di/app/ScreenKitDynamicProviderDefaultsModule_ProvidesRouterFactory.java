/*
 * Supplies the default Router by calling the no-argument AppDependenciesModule.provideRouter on
 * every get(), using one shared, lazily created factory instance.
 */
package com.news.screens.di.app;

import com.news.screens.ui.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ScreenKit's default Router, from AppDependenciesModule.provideRouter. Scoping comes from the
 * component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory implements Factory<Router> {
  @Override
  public Router get() {
    return providesRouter();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Router providesRouter() {
    // A null Router from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideRouter());
  }

  /**
   * Initialized on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory();
  }
}
