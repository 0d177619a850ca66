/*
 * Adapts the static NewsKitServicesModule.provideArticleParser to Dagger's Factory interface. Each
 * get() resolves a Gson and passes it through, and a null parser from the module throws a
 * NullPointerException.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Default binding of the NewsKit dynamic provider: delegates to NewsKitServicesModule.provideArticleParser. Any scoping comes from outside this class.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory implements Factory<ArticleParser> {
  private final Provider<Gson> gsonProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ArticleParser get() {
    return provideArticleParser(gsonProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory create(Provider<Gson> gsonProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory(gsonProvider);
  }

  /**
   * Static entry point that takes the Gson directly, for callers that already hold one and need no
   * Provider.
   */
  public static ArticleParser provideArticleParser(Gson gson) {
    return Preconditions.checkNotNullFromProvides(NewsKitServicesModule.provideArticleParser(gson));
  }
}
