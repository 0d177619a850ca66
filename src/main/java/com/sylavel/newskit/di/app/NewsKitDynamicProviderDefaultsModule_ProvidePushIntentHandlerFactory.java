/*
 * Supplies a PushIntentHandler built around the OfflineManager. get() reads the manager from the
 * stored provider and hands it to the static providePushIntentHandler, which forwards to
 * NewsKitServicesModule.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.offline.OfflineManager;
import com.sylavel.newskit.push.PushIntentHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Default binding of the NewsKit dynamic provider: delegates to NewsKitServicesModule.providePushIntentHandler. Any scoping comes from outside this class.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory implements Factory<PushIntentHandler> {
  /**
   * Not read in the constructor, so the OfflineManager binding is resolved only when a handler is
   * requested.
   */
  private final Provider<OfflineManager> managerProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory(Provider<OfflineManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  /**
   * Resolves the OfflineManager again on each call. This factory keeps no handler of its own.
   */
  @Override
  public PushIntentHandler get() {
    return providePushIntentHandler(managerProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory create(Provider<OfflineManager> managerProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory(managerProvider);
  }

  /**
   * Throws NullPointerException when NewsKitServicesModule.providePushIntentHandler returns null.
   */
  public static PushIntentHandler providePushIntentHandler(OfflineManager manager) {
    return Preconditions.checkNotNullFromProvides(NewsKitServicesModule.providePushIntentHandler(manager));
  }
}
