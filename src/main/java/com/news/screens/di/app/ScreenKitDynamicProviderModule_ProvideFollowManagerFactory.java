/*
 * Supplies a FollowManager to the Dagger graph: get() sends the stored module to the static
 * provider method, which calls the module and refuses null.
 */
package com.news.screens.di.app;

import com.news.screens.repository.local.storage.FollowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module, and so the app's dynamic provider, on every get(); nothing is cached here.
 */
public final class ScreenKitDynamicProviderModule_ProvideFollowManagerFactory implements Factory<FollowManager> {
  /**
   * The single module instance used by every get() call, set in the constructor.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideFollowManagerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public FollowManager get() {
    return provideFollowManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideFollowManagerFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideFollowManagerFactory(module);
  }

  /**
   * A null FollowManager from the module throws NullPointerException here instead of being handed
   * to a dependent.
   */
  public static FollowManager provideFollowManager(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFollowManager());
  }
}
