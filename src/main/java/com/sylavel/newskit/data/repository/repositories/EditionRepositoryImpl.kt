/*
 * Supplies the Edition-specific parts of a BaseRepository: the endpoint type and URL from the
 * edition endpoint config, a memory key that ignores params, and storage into persistence and
 * memory. It takes a generic Parser<Edition> rather than a dedicated parser class.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.parse.Parser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.Edition

open class EditionRepositoryImpl(
    appConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: Parser<Edition>,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String)
    : BaseRepository<Edition>(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, domain),
        EditionRepository{

    protected val nkAppConfig = appConfig

    override val endpointType: EndpointType
        get() = nkAppConfig.editionEndpointConfig.get().endpointConfig

    override fun createUrl(id: String, params: Map<String, String>?): String {
        // This uses the same two steps as articles: endpointForId with empty params, then
        // applyParams with the request params.
        var url = nkAppConfig.editionEndpointConfig.get().endpointForId(id, emptyMap())
        url = applyParams(url, params)
        return url
    }

    override fun createMemoryId(id: String, params: Map<String, String>?): String {
        // For id "7" this yields "<endpointType>/7", and store derives the etag key
        // "<endpointType>/7-etag" from it.
        return "${endpointType}/$id"
    }

    override fun store(obj: Edition, etag: String, expiresAt: Long, params: Map<String, String>?, domain: String) {
        // Storing an Edition with a null id throws IllegalStateException before any write.
        val id = obj.id ?: throw IllegalStateException("store called with a null id")

        persistenceManager.cache(domain, endpointType, id, obj, etag, expiresAt)
        memoryCache.write(domain, "${createMemoryId(id, params)}-etag", etag, expiresAt)
        memoryCache.write(domain, createMemoryId(id, params), obj, expiresAt)
    }
}
