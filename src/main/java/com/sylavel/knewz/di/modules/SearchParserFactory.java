/*
 * Lets callers build the search-result parser from a Gson instance through RepositoryModule, with
 * a non-null check on the result.
 */
package com.sylavel.knewz.di.modules;

import com.google.gson.Gson;
import com.news.screens.repository.parse.Parser;
import com.sylavel.knewz.collections.search.SearchResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchParserFactory implements Factory<Parser<SearchResult>> {
  @Override
  public Parser<SearchResult> get() {
    // This factory holds no providers; dependencies go straight to the static method.
    throw new UnsupportedOperationException();
  }

  /**
   * Each call creates a new SearchParser. A null from the module would raise NullPointerException
   * with the message shown.
   */
  public static Parser<SearchResult> provideSearchParser(Gson gson) {
    return Preconditions.checkNotNull(RepositoryModule.provideSearchParser(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
