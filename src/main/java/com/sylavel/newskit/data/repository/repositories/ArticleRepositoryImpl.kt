/*
 * Supplies the Article-specific parts of a BaseRepository: the endpoint type, the request URL, the
 * memory-cache key and how a fetched item is stored. The endpoint type and URL come from the
 * article endpoint config, which is read again on every call.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.Article
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser

open class ArticleRepositoryImpl(
    appConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: ArticleParser,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String)
    : BaseRepository<Article>(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, domain),
        ArticleRepository{

    /**
     * Keeps the constructor argument typed as NKAppConfig, so this class and its subclasses can
     * reach the article endpoint config.
     */
    protected val nkAppConfig = appConfig

    override val endpointType: EndpointType
        get() = nkAppConfig.articleEndpointConfig.get().endpointConfig

    override fun createUrl(id: String, params: Map<String, String>?): String {
        // Path params are left empty here, and the request params are added afterwards by
        // applyParams.
        var url = nkAppConfig.articleEndpointConfig.get().endpointForId(id, emptyMap())
        url = applyParams(url, params)
        return url
    }

    override fun store(obj: Article, etag: String, expiresAt: Long, params: Map<String, String>?, domain: String) {
        // An item without an id throws IllegalStateException before anything is cached.
        val id = obj.id ?: throw IllegalStateException("store called with a null id")

        persistenceManager.cache(domain, endpointType, id, obj, etag, expiresAt)
        // For id "42" the object is written under "<endpointType>/42" and its etag under
        // "<endpointType>/42-etag", and both expire at expiresAt.
        val memId = createMemoryId(id, params)
        memoryCache.write(domain, "$memId-etag", etag, expiresAt)
        memoryCache.write(domain, memId, obj, expiresAt)
    }

    /**
     * params are ignored, so requests for one id with different params share a single memory
     * entry.
     */
    override fun createMemoryId(id: String, params: Map<String, String>?): String {
        return "${endpointType}/$id"
    }
}
