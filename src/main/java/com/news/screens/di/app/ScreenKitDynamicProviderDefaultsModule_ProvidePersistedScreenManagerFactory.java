/*
 * Supplies a PersistedScreenManager, which needs no inputs. create returns one shared factory
 * object, and get routes every request through the static providePersistedScreenManager to
 * AppDependenciesModule.providePersistedScreenManager. That call throws NullPointerException if
 * the module returns null.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.fragment.PersistedScreenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ScreenKit's default PersistedScreenManager, from
 * AppDependenciesModule.providePersistedScreenManager. Scoping comes from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory implements Factory<PersistedScreenManager> {
  @Override
  public PersistedScreenManager get() {
    return providePersistedScreenManager();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersistedScreenManager providePersistedScreenManager() {
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.providePersistedScreenManager());
  }

  /**
   * INSTANCE is created when this holder is first accessed by create, not when the outer class
   * loads. The JVM ensures this happens only once.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory();
  }
}
