/*
 * Supplies a TheaterErrorHandler to the Dagger graph: get() forwards the stored module to the
 * static provider method, which calls the module and refuses a null result.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module, and so the app's dynamic provider, on every get(); nothing is cached here.
 */
public final class ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory implements Factory<TheaterErrorHandler> {
  /**
   * The module instance reused by every get() call, set once in the constructor.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TheaterErrorHandler get() {
    return providesTheaterErrorHandler(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null, so a missing TheaterErrorHandler
   * fails at injection rather than when the first error has to be handled.
   */
  public static TheaterErrorHandler providesTheaterErrorHandler(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTheaterErrorHandler());
  }
}
