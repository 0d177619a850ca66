/*
 * Supplies Dagger with a NetworkReceiver. get() fetches the Application from its provider and
 * passes it to the static provide method. That method builds the receiver through
 * CoreServicesModule and throws if the result is null.
 */
package com.news.screens.di.app;

import android.app.Application;

import com.news.screens.repository.network.NetworkReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Delegates to CoreServicesModule.provideNetworkReceiver; single-instance behaviour comes from
 * the component's @Singleton caching.
 */
public final class ScreenKitModule_ProvideNetworkReceiverFactory implements Factory<NetworkReceiver> {
  /**
   * Its Application is the only argument passed to CoreServicesModule; it is fetched again on
   * every get().
   */
  private final Provider<Application> contextKeyProvider;

  public ScreenKitModule_ProvideNetworkReceiverFactory(Provider<Application> contextKeyProvider) {
    this.contextKeyProvider = contextKeyProvider;
  }

  @Override
  public NetworkReceiver get() {
    return provideNetworkReceiver(contextKeyProvider.get());
  }

  public static ScreenKitModule_ProvideNetworkReceiverFactory create(Provider<Application> contextKeyProvider) {
    return new ScreenKitModule_ProvideNetworkReceiverFactory(contextKeyProvider);
  }

  /**
   * Static path for a component that already holds the Application; it skips the factory instance.
   */
  public static NetworkReceiver provideNetworkReceiver(Application contextKey) {
    return Preconditions.checkNotNullFromProvides(CoreServicesModule.provideNetworkReceiver(contextKey));
  }
}
