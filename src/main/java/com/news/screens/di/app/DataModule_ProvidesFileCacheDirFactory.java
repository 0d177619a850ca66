/*
 * Derives one File from another: get() resolves cacheDirProvider to a base directory and passes it
 * with the held DataModule to providesFileCacheDir, whose result is returned if non-null.
 */
package com.news.screens.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;
import javax.inject.Provider;

/**
 * Calls DataModule.providesFileCacheDir on the module instance it holds; any scoping comes from
 * the component.
 */
public final class DataModule_ProvidesFileCacheDirFactory implements Factory<File> {
  private final DataModule module;

  private final Provider<File> cacheDirProvider;

  public DataModule_ProvidesFileCacheDirFactory(DataModule module, Provider<File> cacheDirProvider) {
    this.module = module;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public File get() {
    return providesFileCacheDir(module, cacheDirProvider.get());
  }

  public static DataModule_ProvidesFileCacheDirFactory create(DataModule module, Provider<File> cacheDirProvider) {
    return new DataModule_ProvidesFileCacheDirFactory(module, cacheDirProvider);
  }

  /**
   * Same check as the other module factories here: checkNotNullFromProvides turns a null File from
   * the module into a NullPointerException.
   */
  public static File providesFileCacheDir(DataModule instance, File cacheDir) {
    return Preconditions.checkNotNullFromProvides(instance.providesFileCacheDir(cacheDir));
  }
}
