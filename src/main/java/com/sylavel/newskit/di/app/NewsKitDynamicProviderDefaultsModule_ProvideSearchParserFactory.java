/*
 * Supplies a SearchParser from Gson. get() asks the stored provider for a Gson and passes it to
 * the static provideSearchParser, which callers holding a Gson can use without a factory.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.SearchParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Default binding of the NewsKit dynamic provider: delegates to NewsKitServicesModule.provideSearchParser. Any scoping comes from outside this class.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory implements Factory<SearchParser> {
  /**
   * Read only inside get(), so the Gson binding is resolved per request, not when this factory is
   * made.
   */
  private final Provider<Gson> gsonProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SearchParser get() {
    return provideSearchParser(gsonProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory create(Provider<Gson> gsonProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory(gsonProvider);
  }

  /**
   * Throws NullPointerException when NewsKitServicesModule.provideSearchParser returns null.
   */
  public static SearchParser provideSearchParser(Gson gson) {
    return Preconditions.checkNotNullFromProvides(NewsKitServicesModule.provideSearchParser(gson));
  }
}
