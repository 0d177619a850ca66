/*
 * Produces the OkHttp Cache: get() first resolves cacheDirProvider to a File, then passes it with
 * the held DataModule to provideHttpCache, which calls the module and rejects a null result.
 */
package com.news.screens.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;
import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Calls DataModule.provideHttpCache on the module instance it holds; any scoping comes from the
 * component.
 */
public final class DataModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final DataModule module;

  private final Provider<File> cacheDirProvider;

  public DataModule_ProvideHttpCacheFactory(DataModule module, Provider<File> cacheDirProvider) {
    this.module = module;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public Cache get() {
    return provideHttpCache(module, cacheDirProvider.get());
  }

  public static DataModule_ProvideHttpCacheFactory create(DataModule module, Provider<File> cacheDirProvider) {
    return new DataModule_ProvideHttpCacheFactory(module, cacheDirProvider);
  }

  /**
   * Runs DataModule.provideHttpCache directly; a null return surfaces as a NullPointerException
   * from checkNotNullFromProvides rather than as a null Cache.
   */
  public static Cache provideHttpCache(DataModule instance, File cacheDir) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCache(cacheDir));
  }
}
