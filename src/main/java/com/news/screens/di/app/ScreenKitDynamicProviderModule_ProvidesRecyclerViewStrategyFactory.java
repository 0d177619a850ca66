/*
 * Supplies a RecyclerViewStrategy to the Dagger graph: get() hands the stored module to the static
 * provider method, which does the module call and rejects null.
 */
package com.news.screens.di.app;

import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module, and so the app's dynamic provider, on every get(); nothing is cached here.
 */
public final class ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory implements Factory<RecyclerViewStrategy> {
  /**
   * Assigned once by the constructor and used by all get() calls.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public RecyclerViewStrategy get() {
    return providesRecyclerViewStrategy(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory(module);
  }

  /**
   * A null RecyclerViewStrategy from the module throws NullPointerException here, so the failure
   * shows at injection rather than when a list is laid out.
   */
  public static RecyclerViewStrategy providesRecyclerViewStrategy(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRecyclerViewStrategy());
  }
}
