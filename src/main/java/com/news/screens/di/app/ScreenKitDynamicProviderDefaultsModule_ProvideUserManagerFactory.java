/*
 * Supplies the default UserManager by pulling the Application and a PaywallManager from their
 * Providers and passing both to the static AppDependenciesModule.provideUserManager. Neither
 * dependency is read in the constructor. Both are resolved on every get(), so a fresh lookup
 * happens each time.
 */
package com.news.screens.di.app;

import android.app.Application;

import com.news.screens.paywall.PaywallManager;
import com.news.screens.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ScreenKit's default UserManager, from AppDependenciesModule.provideUserManager. Scoping comes
 * from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory implements Factory<UserManager> {
  /**
   * Holds the Application provider; the module method receives this value under the parameter name
   * context.
   */
  private final Provider<Application> contextProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory(Provider<Application> contextProvider, Provider<PaywallManager> paywallManagerProvider) {
    this.contextProvider = contextProvider;
    this.paywallManagerProvider = paywallManagerProvider;
  }

  @Override
  public UserManager get() {
    return provideUserManager(contextProvider.get(), paywallManagerProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory create(Provider<Application> contextProvider, Provider<PaywallManager> paywallManagerProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory(contextProvider, paywallManagerProvider);
  }

  public static UserManager provideUserManager(Application context, PaywallManager paywallManager) {
    // A null from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideUserManager(context, paywallManager));
  }
}
