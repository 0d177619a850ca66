/*
 * Supplies a RecentlyViewedManager that combines Gson, the UserManager and the NKAppConfig. get()
 * reads the three providers in that order and passes the values to the static
 * provideRecentlyViewedManager. Direct callers may use that static method when they already hold
 * all three.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.news.screens.user.UserManager;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.RecentlyViewedManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Default binding of the NewsKit dynamic provider: delegates to NewsKitServicesModule.provideRecentlyViewedManager. Any scoping comes from outside this class.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory implements Factory<RecentlyViewedManager> {
  private final Provider<Gson> gsonProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NKAppConfig> configProvider;

  /**
   * The three parameters have distinct types. create, this constructor and
   * provideRecentlyViewedManager must keep the same order, but a mix-up will not compile.
   */
  public NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory(Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider, Provider<NKAppConfig> configProvider) {
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
    this.configProvider = configProvider;
  }

  /**
   * Resolves all three dependencies afresh on each call. Nothing is cached in this factory.
   */
  @Override
  public RecentlyViewedManager get() {
    return provideRecentlyViewedManager(gsonProvider.get(), userManagerProvider.get(), configProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory create(Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider, Provider<NKAppConfig> configProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory(gsonProvider, userManagerProvider, configProvider);
  }

  /**
   * Throws NullPointerException when NewsKitServicesModule.provideRecentlyViewedManager returns
   * null, surfacing the failure at injection.
   */
  public static RecentlyViewedManager provideRecentlyViewedManager(Gson gson, UserManager userManager, NKAppConfig config) {
    return Preconditions.checkNotNullFromProvides(NewsKitServicesModule.provideRecentlyViewedManager(gson, userManager, config));
  }
}
