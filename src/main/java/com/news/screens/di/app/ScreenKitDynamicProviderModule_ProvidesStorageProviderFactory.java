/*
 * Supplies a StorageProvider to the Dagger graph: get() hands the stored module to the static
 * provider method, where the module is called and null rejected.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.StorageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module, and so the app's dynamic provider, on every get(); nothing is cached here.
 */
public final class ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory implements Factory<StorageProvider> {
  /**
   * Assigned once at construction and shared by all get() calls.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public StorageProvider get() {
    return providesStorageProvider(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory(module);
  }

  /**
   * If the module returns null, this throws NullPointerException, so a missing StorageProvider
   * fails at injection rather than at first storage access.
   */
  public static StorageProvider providesStorageProvider(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesStorageProvider());
  }
}
