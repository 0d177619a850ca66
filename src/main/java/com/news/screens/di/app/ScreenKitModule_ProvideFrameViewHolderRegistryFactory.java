/*
 * Supplies Dagger with a FrameViewHolderRegistry built from a FrameRegistry. get() takes a
 * FrameRegistry from its provider on each call and hands it to the static provide method. That
 * method builds the registry through CoreServicesModule and throws if the result is null.
 */
package com.news.screens.di.app;

import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Delegates to CoreServicesModule.provideFrameViewHolderRegistry; single-instance behaviour comes
 * from the component's @Singleton caching.
 */
public final class ScreenKitModule_ProvideFrameViewHolderRegistryFactory implements Factory<FrameViewHolderRegistry> {
  /**
   * Read once per get() call, so each build uses whatever FrameRegistry this provider yields at
   * that moment.
   */
  private final Provider<FrameRegistry> frameRegistryProvider;

  public ScreenKitModule_ProvideFrameViewHolderRegistryFactory(Provider<FrameRegistry> frameRegistryProvider) {
    this.frameRegistryProvider = frameRegistryProvider;
  }

  @Override
  public FrameViewHolderRegistry get() {
    return provideFrameViewHolderRegistry(frameRegistryProvider.get());
  }

  public static ScreenKitModule_ProvideFrameViewHolderRegistryFactory create(Provider<FrameRegistry> frameRegistryProvider) {
    return new ScreenKitModule_ProvideFrameViewHolderRegistryFactory(frameRegistryProvider);
  }

  /**
   * Static, so a component holding a FrameRegistry can build the registry without creating this
   * factory.
   */
  public static FrameViewHolderRegistry provideFrameViewHolderRegistry(FrameRegistry frameRegistry) {
    return Preconditions.checkNotNullFromProvides(CoreServicesModule.provideFrameViewHolderRegistry(frameRegistry));
  }
}
