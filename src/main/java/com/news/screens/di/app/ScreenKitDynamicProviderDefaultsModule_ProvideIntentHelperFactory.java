/*
 * Supplies an IntentHelper, which needs no inputs. create returns one shared factory object, and
 * every get goes through the static provideIntentHelper to
 * AppDependenciesModule.provideIntentHelper, which must not return null.
 */
package com.news.screens.di.app;

import com.news.screens.ui.misc.intent.IntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ScreenKit's default IntentHelper, from AppDependenciesModule.provideIntentHelper. Scoping comes
 * from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory implements Factory<IntentHelper> {
  @Override
  public IntentHelper get() {
    return provideIntentHelper();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntentHelper provideIntentHelper() {
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideIntentHelper());
  }

  /**
   * Initialized only when create first accesses it. JVM class-loading rules give a single INSTANCE
   * without locks.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory();
  }
}
