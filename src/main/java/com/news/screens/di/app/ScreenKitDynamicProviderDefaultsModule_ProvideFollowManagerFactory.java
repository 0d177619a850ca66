/*
 * Supplies a FollowManager built from Gson, a UserManager and the SKAppConfig. create stores the
 * three providers, and get resolves them in that order on each call. The static
 * provideFollowManager then delegates to AppDependenciesModule.provideFollowManager and rejects a
 * null result. Callers that already hold all three objects can use the static method without
 * providers.
 */
package com.news.screens.di.app;

import com.google.gson.Gson;
import com.news.screens.SKAppConfig;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ScreenKit's default FollowManager, from AppDependenciesModule.provideFollowManager. Scoping
 * comes from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory implements Factory<FollowManager> {
  /**
   * All three providers stay unresolved until get. Building the factory never forces creation of
   * Gson, the user manager or the config.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SKAppConfig> appConfigProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory(Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider, Provider<SKAppConfig> appConfigProvider) {
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public FollowManager get() {
    // Arguments are evaluated left to right: Gson, then UserManager, then SKAppConfig. Any
    // provider that throws stops the call before the later ones are asked.
    return provideFollowManager(gsonProvider.get(), userManagerProvider.get(), appConfigProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory create(Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider, Provider<SKAppConfig> appConfigProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory(gsonProvider, userManagerProvider, appConfigProvider);
  }

  public static FollowManager provideFollowManager(Gson gson, UserManager userManager, SKAppConfig appConfig) {
    // checkNotNullFromProvides throws NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideFollowManager(gson, userManager, appConfig));
  }
}
