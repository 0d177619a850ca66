/*
 * Adapts the static NewsKitServicesModule.provideBookmarkManager to Dagger's Factory interface.
 * Each get() resolves a Gson, a UserManager, the NKAppConfig and an EventBus in that order and
 * hands them to the module. It throws a NullPointerException if the module returns null. This
 * class keeps no instance between calls, so sharing one BookmarkManager depends on the scoping
 * applied around this factory.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.news.screens.events.EventBus;
import com.news.screens.user.UserManager;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Default binding of the NewsKit dynamic provider: delegates to NewsKitServicesModule.provideBookmarkManager. Any scoping comes from outside this class.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory implements Factory<BookmarkManager> {
  private final Provider<Gson> gsonProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NKAppConfig> configProvider;

  private final Provider<EventBus> eventBusProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory(Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider, Provider<NKAppConfig> configProvider, Provider<EventBus> eventBusProvider) {
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
    this.configProvider = configProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public BookmarkManager get() {
    // Every Provider is read on each call before the module runs, so a failing EventBus or
    // UserManager lookup fails the bookmark lookup too.
    return provideBookmarkManager(gsonProvider.get(), userManagerProvider.get(), configProvider.get(), eventBusProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory create(Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider, Provider<NKAppConfig> configProvider, Provider<EventBus> eventBusProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory(gsonProvider, userManagerProvider, configProvider, eventBusProvider);
  }

  /**
   * Callers that already hold a Gson, UserManager, NKAppConfig and EventBus can call this directly
   * and skip the Provider lookups; the null check still applies.
   */
  public static BookmarkManager provideBookmarkManager(Gson gson, UserManager userManager, NKAppConfig config, EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(NewsKitServicesModule.provideBookmarkManager(gson, userManager, config, eventBus));
  }
}
