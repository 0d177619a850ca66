/*
 * Supplies a BitmapSaver that depends on a BitmapFileManager. get resolves the manager from its
 * provider and passes it to the static provideBitmapSaver, which delegates to
 * AppDependenciesModule.provideBitmapSaver. The manager itself can come from the BitmapFileManager
 * factory in this package.
 */
package com.news.screens.di.app;

import com.news.screens.util.bitmaps.BitmapFileManager;
import com.news.screens.util.bitmaps.BitmapSaver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ScreenKit's default BitmapSaver, from AppDependenciesModule.provideBitmapSaver. Scoping comes
 * from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory implements Factory<BitmapSaver> {
  /**
   * The manager is fetched anew on every get. Whether several savers end up sharing one manager
   * depends on how the component scopes the BitmapFileManager binding, not on this class.
   */
  private final Provider<BitmapFileManager> bitmapFileManagerProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory(Provider<BitmapFileManager> bitmapFileManagerProvider) {
    this.bitmapFileManagerProvider = bitmapFileManagerProvider;
  }

  @Override
  public BitmapSaver get() {
    return provideBitmapSaver(bitmapFileManagerProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory create(Provider<BitmapFileManager> bitmapFileManagerProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory(bitmapFileManagerProvider);
  }

  public static BitmapSaver provideBitmapSaver(BitmapFileManager bitmapFileManager) {
    // A null from the module method is turned into a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideBitmapSaver(bitmapFileManager));
  }
}
