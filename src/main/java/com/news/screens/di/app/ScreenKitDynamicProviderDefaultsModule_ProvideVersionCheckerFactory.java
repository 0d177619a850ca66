/*
 * Supplies the default VersionChecker from the no-argument
 * AppDependenciesModule.provideVersionChecker, calling it once per get(). The stateless factory
 * itself is a single shared instance.
 */
package com.news.screens.di.app;

import com.news.screens.util.versions.VersionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ScreenKit's default VersionChecker, from AppDependenciesModule.provideVersionChecker. Scoping
 * comes from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory implements Factory<VersionChecker> {
  @Override
  public VersionChecker get() {
    return provideVersionChecker();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory create() {
    // Every call returns the same factory object, created lazily by the holder class on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static VersionChecker provideVersionChecker() {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideVersionChecker());
  }

  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory();
  }
}
