/*
 * Adapts the module's providePermissionsManager() to Dagger's Factory<NKPermissionsManager>. The
 * constructor or create(module) binds one module, and get() hands it to the static
 * providePermissionsManager(instance), which calls the module and checks the result for null.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.NKPermissionsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module, and through it the app's dynamic provider, on every get(); nothing is cached here.
 */
public final class NewsKitDynamicProviderModule_ProvidePermissionsManagerFactory implements Factory<NKPermissionsManager> {
  /**
   * Not checked when the factory is built, so a null module throws NullPointerException at the
   * first get().
   */
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvidePermissionsManagerFactory(NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public NKPermissionsManager get() {
    return providePermissionsManager(module);
  }

  public static NewsKitDynamicProviderModule_ProvidePermissionsManagerFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvidePermissionsManagerFactory(module);
  }

  public static NKPermissionsManager providePermissionsManager(NewsKitDynamicProviderModule instance) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so a
    // missing NKPermissionsManager fails at injection time rather than later.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsManager());
  }
}
