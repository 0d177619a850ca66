/*
 * Supplies an AppParser built around a Gson instance. get pulls Gson from its provider on every
 * call and passes it to the static provideAppParser, which delegates to
 * AppDependenciesModule.provideAppParser.
 */
package com.news.screens.di.app;

import com.google.gson.Gson;
import com.news.screens.repository.parse.AppParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ScreenKit's default AppParser, from AppDependenciesModule.provideAppParser. Scoping comes from
 * the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory implements Factory<AppParser> {
  private final Provider<Gson> gsonProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppParser get() {
    return provideAppParser(gsonProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory create(Provider<Gson> gsonProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory(gsonProvider);
  }

  public static AppParser provideAppParser(Gson gson) {
    // A null result from the module method makes checkNotNullFromProvides throw
    // NullPointerException instead of handing null back to the caller.
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideAppParser(gson));
  }
}
