/*
 * Supplies an OfflineManager, which needs no inputs. create returns one shared factory object, and
 * each get calls AppDependenciesModule.provideOfflineManager via the static provideOfflineManager.
 * A null result throws NullPointerException.
 */
package com.news.screens.di.app;

import com.news.screens.repository.offline.OfflineManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ScreenKit's default OfflineManager, from AppDependenciesModule.provideOfflineManager. Scoping
 * comes from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory implements Factory<OfflineManager> {
  @Override
  public OfflineManager get() {
    return provideOfflineManager();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfflineManager provideOfflineManager() {
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideOfflineManager());
  }

  /**
   * The nested class defers creating INSTANCE until create first runs. The JVM makes that creation
   * happen exactly once.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory();
  }
}
