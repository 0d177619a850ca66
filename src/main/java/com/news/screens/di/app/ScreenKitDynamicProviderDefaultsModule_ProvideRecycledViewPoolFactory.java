/*
 * Supplies a RecyclerView.RecycledViewPool, which needs no inputs. create returns one shared
 * factory object, and each get calls AppDependenciesModule.provideRecycledViewPool via the static
 * provideRecycledViewPool, with a null check.
 */
package com.news.screens.di.app;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ScreenKit's default RecyclerView.RecycledViewPool, from
 * AppDependenciesModule.provideRecycledViewPool. Scoping comes from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideRecycledViewPoolFactory implements Factory<RecyclerView.RecycledViewPool> {
  @Override
  public RecyclerView.RecycledViewPool get() {
    // A new call reaches the module every time. RecyclerViews share pooled views only if they
    // receive the same pool object, which this class leaves to the module and the component's
    // scope.
    return provideRecycledViewPool();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideRecycledViewPoolFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecyclerView.RecycledViewPool provideRecycledViewPool() {
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideRecycledViewPool());
  }

  /**
   * Holder idiom: lazy, single creation of INSTANCE on first call to create.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideRecycledViewPoolFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideRecycledViewPoolFactory();
  }
}
