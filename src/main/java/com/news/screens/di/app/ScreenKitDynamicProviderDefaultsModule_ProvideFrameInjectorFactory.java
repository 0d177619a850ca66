/*
 * Supplies a FrameInjector, which needs no inputs. create returns one shared factory object, and
 * each get calls AppDependenciesModule.provideFrameInjector through the static
 * provideFrameInjector, null-checking what comes back.
 */
package com.news.screens.di.app;

import com.news.screens.frames.FrameInjector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ScreenKit's default FrameInjector, from AppDependenciesModule.provideFrameInjector. Scoping
 * comes from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory implements Factory<FrameInjector> {
  @Override
  public FrameInjector get() {
    return provideFrameInjector();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FrameInjector provideFrameInjector() {
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideFrameInjector());
  }

  /**
   * Lazily initialized on first use by create. The JVM guarantees INSTANCE is constructed exactly
   * once.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory();
  }
}
