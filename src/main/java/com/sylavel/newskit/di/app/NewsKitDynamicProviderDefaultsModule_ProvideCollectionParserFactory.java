/*
 * Supplies a CollectionParser built from Gson. get() pulls one Gson from the stored provider and
 * passes it to the static provideCollectionParser, which callers that already hold a Gson may also
 * call directly.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Default binding of the NewsKit dynamic provider: delegates to NewsKitServicesModule.provideCollectionParser. Any scoping comes from outside this class.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory implements Factory<CollectionParser> {
  /**
   * Read only inside get(), not at construction, so the Gson binding need not be ready when this
   * factory is created.
   */
  private final Provider<Gson> gsonProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CollectionParser get() {
    return provideCollectionParser(gsonProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory create(Provider<Gson> gsonProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory(gsonProvider);
  }

  /**
   * Throws NullPointerException when NewsKitServicesModule.provideCollectionParser returns null,
   * so a missing parser fails at injection.
   */
  public static CollectionParser provideCollectionParser(Gson gson) {
    return Preconditions.checkNotNullFromProvides(NewsKitServicesModule.provideCollectionParser(gson));
  }
}
