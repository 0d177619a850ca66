/*
 * Supplies a RuntimeFrameStateManager, which needs no inputs. create returns one shared factory
 * object, and each get calls AppDependenciesModule.provideRuntimeFrameStateManager via the static
 * provideRuntimeFrameStateManager, rejecting a null result with NullPointerException.
 */
package com.news.screens.di.app;

import com.news.screens.frames.states.RuntimeFrameStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ScreenKit's default RuntimeFrameStateManager, from
 * AppDependenciesModule.provideRuntimeFrameStateManager. Scoping comes from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory implements Factory<RuntimeFrameStateManager> {
  @Override
  public RuntimeFrameStateManager get() {
    // Each call reaches the module again. Whether frames share one state manager depends on the
    // module method and the component's scope, not on this factory.
    return provideRuntimeFrameStateManager();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RuntimeFrameStateManager provideRuntimeFrameStateManager() {
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideRuntimeFrameStateManager());
  }

  /**
   * INSTANCE is created lazily on the first create call and exactly once, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory();
  }
}
