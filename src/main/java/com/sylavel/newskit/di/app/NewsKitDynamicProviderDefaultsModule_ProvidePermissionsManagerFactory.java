/*
 * Supplies an NKPermissionsManager that needs no dependencies, so the factory holds no providers
 * and one shared factory instance is reused. get() just calls the static
 * providePermissionsManager.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.NKPermissionsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Default binding of the NewsKit dynamic provider: delegates to NewsKitServicesModule.providePermissionsManager. Any scoping comes from outside this class.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory implements Factory<NKPermissionsManager> {
  @Override
  public NKPermissionsManager get() {
    return providePermissionsManager();
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException when NewsKitServicesModule.providePermissionsManager returns null.
   */
  public static NKPermissionsManager providePermissionsManager() {
    return Preconditions.checkNotNullFromProvides(NewsKitServicesModule.providePermissionsManager());
  }

  /**
   * INSTANCE is created the first time create() references this holder. Class initialization runs
   * only once, so every create() call returns the same object.
   */
  private static final class InstanceHolder {
    private static final NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory INSTANCE = new NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory();
  }
}
