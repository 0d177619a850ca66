/*
 * Supplies a PaywallManager, which needs no inputs. create returns one shared factory object, and
 * each get calls AppDependenciesModule.providePaywallManager through the static
 * providePaywallManager, null-checking the result.
 */
package com.news.screens.di.app;

import com.news.screens.paywall.PaywallManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ScreenKit's default PaywallManager, from AppDependenciesModule.providePaywallManager. Scoping
 * comes from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory implements Factory<PaywallManager> {
  @Override
  public PaywallManager get() {
    return providePaywallManager();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaywallManager providePaywallManager() {
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.providePaywallManager());
  }

  /**
   * Built lazily on first access from create. Class initialization guarantees one INSTANCE even
   * under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory();
  }
}
