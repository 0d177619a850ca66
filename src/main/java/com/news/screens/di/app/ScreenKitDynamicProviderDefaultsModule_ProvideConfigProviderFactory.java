/*
 * Supplies a ConfigProvider, which needs no inputs. create returns a single shared factory object,
 * and each get calls AppDependenciesModule.provideConfigProvider through the static
 * provideConfigProvider, with a null check. The RequestParamsBuilder factory in this package takes
 * a ConfigProvider as one of its inputs.
 */
package com.news.screens.di.app;

import com.news.screens.util.config.ConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ScreenKit's default ConfigProvider, from AppDependenciesModule.provideConfigProvider. Scoping
 * comes from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory implements Factory<ConfigProvider> {
  @Override
  public ConfigProvider get() {
    return provideConfigProvider();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigProvider provideConfigProvider() {
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideConfigProvider());
  }

  /**
   * Holder-class idiom: INSTANCE is created when create first touches this class. JVM class
   * initialization guarantees a single instance across threads.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory();
  }
}
