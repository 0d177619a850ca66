/*
 * Supplies a RecyclerViewStrategy, which needs no inputs. create returns one shared factory
 * object, and each get calls AppDependenciesModule.provideRecyclerViewStrategy through the static
 * provideRecyclerViewStrategy, which throws NullPointerException on a null result.
 */
package com.news.screens.di.app;

import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ScreenKit's default RecyclerViewStrategy, from
 * AppDependenciesModule.provideRecyclerViewStrategy. Scoping comes from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory implements Factory<RecyclerViewStrategy> {
  @Override
  public RecyclerViewStrategy get() {
    return provideRecyclerViewStrategy();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecyclerViewStrategy provideRecyclerViewStrategy() {
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideRecyclerViewStrategy());
  }

  /**
   * The JVM initializes this class, and so INSTANCE, only when create first reads it, and does so
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory();
  }
}
