/*
 * Supplies an EditionParser from Gson. get() asks the stored provider for a Gson and passes it to
 * the static provideEditionParser, which code already holding a Gson can call without a factory.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.EditionParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Default binding of the NewsKit dynamic provider: delegates to NewsKitServicesModule.provideEditionParser. Any scoping comes from outside this class.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory implements Factory<EditionParser> {
  /**
   * Read only inside get(), so the Gson binding is resolved per request, not when the factory is
   * built.
   */
  private final Provider<Gson> gsonProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EditionParser get() {
    return provideEditionParser(gsonProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory create(Provider<Gson> gsonProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory(gsonProvider);
  }

  /**
   * Throws NullPointerException when NewsKitServicesModule.provideEditionParser returns null.
   */
  public static EditionParser provideEditionParser(Gson gson) {
    return Preconditions.checkNotNullFromProvides(NewsKitServicesModule.provideEditionParser(gson));
  }
}
