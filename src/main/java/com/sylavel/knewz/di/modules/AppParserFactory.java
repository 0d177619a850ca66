/*
 * Dagger factory for the "headlinez" AppParser. The get method resolves Gson and hands it to
 * AppModule.provideAppParser, whose parser targets HLNewsKitApp. The raw AppParser type matches
 * the module method's return type.
 */
package com.sylavel.knewz.di.modules;

import com.google.gson.Gson;
import com.news.screens.repository.parse.AppParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppParserFactory implements Factory<AppParser> {
  private final Provider<Gson> gsonProvider;

  public AppParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppParser get() {
    return proxyProvide(gsonProvider.get());
  }

  public static AppParserFactory create(Provider<Gson> gsonProvider) {
    return new AppParserFactory(gsonProvider);
  }

  public static AppParser proxyProvide(Gson gson) {
    return Preconditions.checkNotNull(AppModule.provideAppParser(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
