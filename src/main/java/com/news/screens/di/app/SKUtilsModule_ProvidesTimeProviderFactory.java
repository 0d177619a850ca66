/*
 * Hands out SKUtilsModule.providesTimeProvider's result after a null check. Each get() calls the
 * module again, which creates a new clock wrapper every time.
 */
package com.news.screens.di.app;

import com.news.screens.util.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls SKUtilsModule.providesTimeProvider on the module instance it holds; any scoping comes
 * from the component.
 */
public final class SKUtilsModule_ProvidesTimeProviderFactory implements Factory<TimeProvider> {
  private final SKUtilsModule module;

  public SKUtilsModule_ProvidesTimeProviderFactory(SKUtilsModule module) {
    this.module = module;
  }

  @Override
  public TimeProvider get() {
    // No dependencies; each call goes straight to the module.
    return providesTimeProvider(module);
  }

  public static SKUtilsModule_ProvidesTimeProviderFactory create(SKUtilsModule module) {
    return new SKUtilsModule_ProvidesTimeProviderFactory(module);
  }

  public static TimeProvider providesTimeProvider(SKUtilsModule instance) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesTimeProvider());
  }
}
