/*
 * Wraps the static NewsKitCoreModule.provideAppParser(Gson) as a Dagger Factory. It holds no
 * module instance, only a Gson provider, and each get() resolves Gson before building through the
 * static method.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.news.screens.repository.parse.AppParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the NewsKit AppParser through NewsKitCoreModule.provideAppParser; unscoped, so each get() builds a new parser.
 */
public final class NewsKitModule_ProvideAppParserFactory implements Factory<AppParser> {
  /**
   * Queried on every get(), so whether parsers share one Gson depends on how this provider is
   * bound.
   */
  private final Provider<Gson> gsonProvider;

  public NewsKitModule_ProvideAppParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppParser get() {
    return provideAppParser(gsonProvider.get());
  }

  public static NewsKitModule_ProvideAppParserFactory create(Provider<Gson> gsonProvider) {
    return new NewsKitModule_ProvideAppParserFactory(gsonProvider);
  }

  public static AppParser provideAppParser(Gson gson) {
    // checkNotNullFromProvides throws NullPointerException if the core module returns null.
    return Preconditions.checkNotNullFromProvides(NewsKitCoreModule.provideAppParser(gson));
  }
}
