/*
 * Supplies Dagger with a SchedulersProvider that needs no inputs: get() and the static provide
 * method both end in CoreServicesModule.provideSchedulersProvider, and a null result becomes an
 * exception.
 */
package com.news.screens.di.app;

import com.news.screens.repository.config.SchedulersProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Delegates to CoreServicesModule.provideSchedulersProvider; single-instance behaviour comes from
 * the component's @Singleton caching.
 */
public final class ScreenKitModule_ProvideSchedulersProviderFactory implements Factory<SchedulersProvider> {
  @Override
  public SchedulersProvider get() {
    return provideSchedulersProvider();
  }

  public static ScreenKitModule_ProvideSchedulersProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulersProvider provideSchedulersProvider() {
    return Preconditions.checkNotNullFromProvides(CoreServicesModule.provideSchedulersProvider());
  }

  /**
   * Lazily holds the single stateless factory that create() returns; it is built on first use, and
   * sharing it is possible because it keeps nothing per call.
   */
  private static final class InstanceHolder {
    private static final ScreenKitModule_ProvideSchedulersProviderFactory INSTANCE = new ScreenKitModule_ProvideSchedulersProviderFactory();
  }
}
