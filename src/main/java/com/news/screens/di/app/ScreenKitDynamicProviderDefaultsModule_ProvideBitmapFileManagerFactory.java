/*
 * Supplies a BitmapFileManager, which needs no inputs. create hands out one shared factory object,
 * and get calls AppDependenciesModule.provideBitmapFileManager through the static
 * provideBitmapFileManager, null-checking the result.
 */
package com.news.screens.di.app;

import com.news.screens.util.bitmaps.BitmapFileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ScreenKit's default BitmapFileManager, from AppDependenciesModule.provideBitmapFileManager.
 * Scoping comes from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory implements Factory<BitmapFileManager> {
  @Override
  public BitmapFileManager get() {
    return provideBitmapFileManager();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BitmapFileManager provideBitmapFileManager() {
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideBitmapFileManager());
  }

  /**
   * The JVM initializes this nested class only on first access, which happens from create.
   * INSTANCE is therefore built lazily, exactly once, and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory();
  }
}
