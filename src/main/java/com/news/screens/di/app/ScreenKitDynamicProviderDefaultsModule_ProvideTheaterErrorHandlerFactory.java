/*
 * Supplies the default TheaterErrorHandler by calling the no-argument
 * AppDependenciesModule.provideTheaterErrorHandler on each get(). The factory needs no inputs, so
 * one shared instance of it is reused.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ScreenKit's default TheaterErrorHandler, from AppDependenciesModule.provideTheaterErrorHandler.
 * Scoping comes from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory implements Factory<TheaterErrorHandler> {
  @Override
  public TheaterErrorHandler get() {
    return provideTheaterErrorHandler();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TheaterErrorHandler provideTheaterErrorHandler() {
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideTheaterErrorHandler());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE when this class is first touched, which happens on the
   * first create() call, and class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory();
  }
}
