/*
 * Supplies a BitmapFileManager to the Dagger graph: get() hands the held module to the static
 * provider method, which calls the module and rejects a null answer.
 */
package com.news.screens.di.app;

import com.news.screens.util.bitmaps.BitmapFileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module, and so the app's dynamic provider, on every get(); nothing is cached here.
 */
public final class ScreenKitDynamicProviderModule_ProvideBitmapFileManagerFactory implements Factory<BitmapFileManager> {
  /**
   * The one module instance this factory delegates to, fixed at construction.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideBitmapFileManagerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public BitmapFileManager get() {
    return provideBitmapFileManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideBitmapFileManagerFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideBitmapFileManagerFactory(module);
  }

  /**
   * Static so callers holding a module can skip the factory object; a null result throws
   * NullPointerException here instead of being injected.
   */
  public static BitmapFileManager provideBitmapFileManager(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBitmapFileManager());
  }
}
