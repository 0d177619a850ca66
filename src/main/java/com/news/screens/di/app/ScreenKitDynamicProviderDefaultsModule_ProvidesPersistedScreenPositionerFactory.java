/*
 * Supplies the default PersistedScreenPositioner via the no-argument
 * AppDependenciesModule.providePersistedScreenPositioner. get() calls it each time, and the
 * stateless factory is shared through a holder class.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ScreenKit's default PersistedScreenPositioner, from
 * AppDependenciesModule.providePersistedScreenPositioner. Scoping comes from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory implements Factory<PersistedScreenPositioner> {
  @Override
  public PersistedScreenPositioner get() {
    return providesPersistedScreenPositioner();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory create() {
    // Returns the shared instance, so no new factory is made per call.
    return InstanceHolder.INSTANCE;
  }

  public static PersistedScreenPositioner providesPersistedScreenPositioner() {
    // This method is named providesPersistedScreenPositioner while the module's is
    // providePersistedScreenPositioner; a null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.providePersistedScreenPositioner());
  }

  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory();
  }
}
