/*
 * Supplies an AppParser to the Dagger graph: get() passes the held module to the static provider
 * method, which does the module call and the null check.
 */
package com.news.screens.di.app;

import com.news.screens.repository.parse.AppParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module, and so the app's dynamic provider, on every get(); nothing is cached here.
 */
public final class ScreenKitDynamicProviderModule_ProvidesAppParserFactory implements Factory<AppParser> {
  /**
   * Assigned once at construction and shared by all get() calls.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesAppParserFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public AppParser get() {
    return providesAppParser(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesAppParserFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesAppParserFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null, so a missing AppParser fails at
   * injection time.
   */
  public static AppParser providesAppParser(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppParser());
  }
}
