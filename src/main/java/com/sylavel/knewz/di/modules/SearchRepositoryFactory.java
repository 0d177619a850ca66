/*
 * Builds the search repository by forwarding seven dependencies to RepositoryModule and
 * null-checking the returned instance. Only the static method produces one.
 */
package com.sylavel.knewz.di.modules;

import com.news.screens.repository.Repository;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.parse.Parser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.knewz.collections.search.SearchResult;
import com.sylavel.newskit.NKAppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchRepositoryFactory implements Factory<Repository<SearchResult>> {
  @Override
  public Repository<SearchResult> get() {
    // This factory holds no providers; dependencies go straight to the static method.
    throw new UnsupportedOperationException();
  }

  public static Repository<SearchResult> provideSearchRepository(NKAppConfig config, MemoryCache memoryCache,
      Network network, Parser<SearchResult> parser, PersistenceManager persistenceManager,
      TimeProvider timeProvider, String defaultArticleId) {
    return Preconditions.checkNotNull(RepositoryModule.provideSearchRepository(config, memoryCache, network, parser, persistenceManager, timeProvider, defaultArticleId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
