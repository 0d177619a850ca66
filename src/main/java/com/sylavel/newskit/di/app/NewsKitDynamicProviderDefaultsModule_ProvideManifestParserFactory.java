/*
 * Supplies a ManifestParser from Gson. get() obtains a Gson from the stored provider and passes it
 * to the static provideManifestParser, which can also be called directly with an existing Gson.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.ManifestParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Default binding of the NewsKit dynamic provider: delegates to NewsKitServicesModule.provideManifestParser. Any scoping comes from outside this class.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideManifestParserFactory implements Factory<ManifestParser> {
  /**
   * Consulted only inside get(), so the Gson binding is resolved per request rather than at
   * construction.
   */
  private final Provider<Gson> gsonProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideManifestParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ManifestParser get() {
    return provideManifestParser(gsonProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideManifestParserFactory create(Provider<Gson> gsonProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideManifestParserFactory(gsonProvider);
  }

  /**
   * Throws NullPointerException when NewsKitServicesModule.provideManifestParser returns null.
   */
  public static ManifestParser provideManifestParser(Gson gson) {
    return Preconditions.checkNotNullFromProvides(NewsKitServicesModule.provideManifestParser(gson));
  }
}
