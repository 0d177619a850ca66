/*
 * Supplies a SavedFileParser from Gson. get() reads a Gson from the stored provider and hands it
 * to the static provideFileParser.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Default binding of the NewsKit dynamic provider: delegates to NewsKitServicesModule.provideSavedFileParser. Any scoping comes from outside this class.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory implements Factory<SavedFileParser> {
  /**
   * Resolved on each get() call; the constructor never touches it.
   */
  private final Provider<Gson> gsonProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  /**
   * Each call resolves Gson again and returns whatever provideSavedFileParser produces. No
   * instance is kept here.
   */
  @Override
  public SavedFileParser get() {
    return provideFileParser(gsonProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory create(Provider<Gson> gsonProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory(gsonProvider);
  }

  /**
   * Named provideFileParser, but it forwards to NewsKitServicesModule.provideSavedFileParser. A
   * null result from that call throws NullPointerException here.
   */
  public static SavedFileParser provideFileParser(Gson gson) {
    return Preconditions.checkNotNullFromProvides(NewsKitServicesModule.provideSavedFileParser(gson));
  }
}
