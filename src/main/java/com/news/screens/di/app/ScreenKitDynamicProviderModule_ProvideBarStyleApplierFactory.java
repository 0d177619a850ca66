/*
 * Supplies a BarStyleApplier to the Dagger graph: get() passes the stored module to the static
 * provider method, which makes the module call and the null check.
 */
package com.news.screens.di.app;

import com.news.screens.ui.screen.fragment.BarStyleApplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module, and so the app's dynamic provider, on every get(); nothing is cached here.
 */
public final class ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory implements Factory<BarStyleApplier> {
  /**
   * Set once in the constructor and reused by every get() call.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public BarStyleApplier get() {
    return provideBarStyleApplier(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory(module);
  }

  /**
   * If the module returns null, this throws NullPointerException, so the failure shows at
   * injection rather than at first use.
   */
  public static BarStyleApplier provideBarStyleApplier(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBarStyleApplier());
  }
}
