/*
 * Declares providers for two repository stacks, filter collections and search. Each stack has a
 * parser built from Gson and a repository built from shared config, cache, network, persistence
 * and time services. The module also declares a default article id string. It includes
 * NewsKitScreenModule in the same graph, and every provider is static, so the abstract module is
 * never instantiated.
 */
package com.sylavel.knewz.di.modules;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.news.screens.repository.Repository;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.parse.Parser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.knewz.collections.FilterCollectionRepository;
import com.sylavel.knewz.collections.FilterCollectionResult;
import com.sylavel.knewz.collections.FilterCollectionResultParser;
import com.sylavel.knewz.collections.search.SearchParser;
import com.sylavel.knewz.collections.search.SearchRepository;
import com.sylavel.knewz.collections.search.SearchResult;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.di.screen.NewsKitScreenModule;

import dagger.Module;
import dagger.Provides;

@Module(includes = {NewsKitScreenModule.class})
public abstract class RepositoryModule {

    // Hands every argument straight to the FilterCollectionRepository constructor. The parser may
    // be null per its annotation. Within this module the only String provider is
    // provideDefaultArticle, which supplies defaultArticleId.
    @Provides
    public static Repository<FilterCollectionResult> provideFilterCollectionRepository(NKAppConfig config, MemoryCache memoryCache, Network network,
                                                                                       @Nullable Parser<FilterCollectionResult> parser, PersistenceManager persistenceManager,
                                                                                       TimeProvider timeProvider, String defaultArticleId) {

        return new FilterCollectionRepository(config, memoryCache, network, parser, persistenceManager, timeProvider, defaultArticleId);

    }

    @Provides
    public static Parser<FilterCollectionResult> provideFilterCollectionParser(Gson gson) {
        return new FilterCollectionResultParser(gson);
    }

    // Mirrors the filter-collection provider for search results, using the same argument order and
    // the same shared default article id.
    @Provides
    public static Repository<SearchResult> provideSearchRepository(NKAppConfig config, MemoryCache memoryCache, Network network,
                                                                   @Nullable Parser<SearchResult> parser, PersistenceManager persistenceManager,
                                                                   TimeProvider timeProvider, String defaultArticleId) {

        return new SearchRepository(config, memoryCache, network, parser, persistenceManager, timeProvider, defaultArticleId);

    }

    @Provides
    public static Parser<SearchResult> provideSearchParser(Gson gson) {
        return new SearchParser(gson);
    }

    // Any unqualified String injected from this graph, such as defaultArticleId in both repository
    // providers above, resolves to this constant. Changing it therefore changes both repositories
    // at once.
    @Provides
    public static String provideDefaultArticle() {
        return "default-article";
    }
}
