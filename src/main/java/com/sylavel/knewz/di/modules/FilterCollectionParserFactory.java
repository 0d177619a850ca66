/*
 * Exposes RepositoryModule's filter-collection parser as a static call that takes Gson directly.
 * The instance get() is unusable, so callers must invoke the static method.
 */
package com.sylavel.knewz.di.modules;

import com.google.gson.Gson;
import com.news.screens.repository.parse.Parser;
import com.sylavel.knewz.collections.FilterCollectionResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterCollectionParserFactory implements Factory<Parser<FilterCollectionResult>> {
  @Override
  public Parser<FilterCollectionResult> get() {
    // This factory holds no providers; dependencies go straight to the static method.
    throw new UnsupportedOperationException();
  }

  /**
   * Each call builds a new parser. If the module ever returned null, this throws
   * NullPointerException with the given message instead of passing null on.
   */
  public static Parser<FilterCollectionResult> provideFilterCollectionParser(Gson gson) {
    return Preconditions.checkNotNull(RepositoryModule.provideFilterCollectionParser(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
