/*
 * Builds the filter-collection repository by forwarding seven dependencies to RepositoryModule,
 * and rejects a null result with NullPointerException.
 */
package com.sylavel.knewz.di.modules;

import com.news.screens.repository.Repository;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.parse.Parser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.knewz.collections.FilterCollectionResult;
import com.sylavel.newskit.NKAppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterCollectionRepositoryFactory implements Factory<Repository<FilterCollectionResult>> {
  @Override
  public Repository<FilterCollectionResult> get() {
    // This factory holds no providers; dependencies go straight to the static method.
    throw new UnsupportedOperationException();
  }

  public static Repository<FilterCollectionResult> provideFilterCollectionRepository(NKAppConfig config,
      MemoryCache memoryCache, Network network, Parser<FilterCollectionResult> parser,
      PersistenceManager persistenceManager, TimeProvider timeProvider, String defaultArticleId) {
    return Preconditions.checkNotNull(RepositoryModule.provideFilterCollectionRepository(config, memoryCache, network, parser, persistenceManager, timeProvider, defaultArticleId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
