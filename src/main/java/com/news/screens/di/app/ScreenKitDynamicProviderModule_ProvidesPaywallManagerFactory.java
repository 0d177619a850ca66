/*
 * Supplies a PaywallManager to the Dagger graph: get() passes the held module to the static
 * provider method, which makes the module call and the null check.
 */
package com.news.screens.di.app;

import com.news.screens.paywall.PaywallManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module, and so the app's dynamic provider, on every get(); nothing is cached here.
 */
public final class ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory implements Factory<PaywallManager> {
  /**
   * Assigned at construction and shared by all get() calls.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public PaywallManager get() {
    return providesPaywallManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null, so a missing PaywallManager fails at
   * injection time rather than later.
   */
  public static PaywallManager providesPaywallManager(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPaywallManager());
  }
}
