/*
 * Supplies the default TheaterParser by taking a Gson from its Provider and passing it to the
 * static AppDependenciesModule.provideTheaterParser. Each get() asks for the Gson again and builds
 * through the module again.
 */
package com.news.screens.di.app;

import com.google.gson.Gson;
import com.news.screens.repository.parse.TheaterParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ScreenKit's default TheaterParser, from AppDependenciesModule.provideTheaterParser. Scoping
 * comes from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory implements Factory<TheaterParser> {
  private final Provider<Gson> gsonProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TheaterParser get() {
    return provideTheaterParser(gsonProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory create(Provider<Gson> gsonProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory(gsonProvider);
  }

  public static TheaterParser provideTheaterParser(Gson gson) {
    // A null from the module method is turned into a NullPointerException here rather than
    // reaching the parser's users.
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideTheaterParser(gson));
  }
}
