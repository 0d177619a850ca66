/*
 * Adapts the module's provideLocationManager() to Dagger's Factory<NKReelLocationManager>. The
 * constructor or create(module) binds one module, and get() hands it to the static
 * provideLocationManager(instance), which calls the module and checks the result for null.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.NKReelLocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module, and through it the app's dynamic provider, on every get(); nothing is cached here.
 */
public final class NewsKitDynamicProviderModule_ProvideLocationManagerFactory implements Factory<NKReelLocationManager> {
  /**
   * Not checked when the factory is built, so a null module throws NullPointerException at the
   * first get().
   */
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideLocationManagerFactory(NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public NKReelLocationManager get() {
    return provideLocationManager(module);
  }

  public static NewsKitDynamicProviderModule_ProvideLocationManagerFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideLocationManagerFactory(module);
  }

  public static NKReelLocationManager provideLocationManager(NewsKitDynamicProviderModule instance) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so a
    // missing NKReelLocationManager fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager());
  }
}
