/*
 * Supplies a GsonBuilder, which needs no inputs. create returns one shared factory object, and
 * each get reaches AppDependenciesModule.provideGsonBuilder through the static provideGsonBuilder,
 * with a null check.
 */
package com.news.screens.di.app;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ScreenKit's default GsonBuilder, from AppDependenciesModule.provideGsonBuilder. Scoping comes
 * from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory implements Factory<GsonBuilder> {
  @Override
  public GsonBuilder get() {
    // A GsonBuilder is mutable. Configuration one caller applies is seen by another only if the
    // module method or the component's scoping returns the same object.
    return provideGsonBuilder();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GsonBuilder provideGsonBuilder() {
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideGsonBuilder());
  }

  /**
   * Holder idiom: INSTANCE is built when create first touches this class, once per class loader.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory();
  }
}
