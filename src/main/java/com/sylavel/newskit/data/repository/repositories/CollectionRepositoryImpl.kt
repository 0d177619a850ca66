/*
 * Supplies the Collection-specific parts of a BaseRepository: the endpoint type and URL from the
 * collection endpoint config, a memory key and storage of fetched items. Request params go
 * straight into the config's URL builder.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.Collection
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser

open class CollectionRepositoryImpl(
    appConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: CollectionParser,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String)
    : BaseRepository<Collection>(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, domain),
        CollectionRepository{

    /**
     * Typed as NKAppConfig so this class and its subclasses can read collectionEndpointConfig.
     */
    protected val nkAppConfig = appConfig

    override val endpointType: EndpointType
        get() = nkAppConfig.collectionEndpointConfig.get().endpointConfig

    override fun createUrl(id: String, params: Map<String, String>?): String {
        // Unlike the article and edition repositories, params are passed to endpointForId
        // directly, with no applyParams step.
        return nkAppConfig.collectionEndpointConfig.get().endpointForId(id, params)
    }

    override fun createMemoryId(id: String, params: Map<String, String>?): String {
        // The key is "<endpointType>/<id>", and params never change it, so they also never
        // separate cached entries.
        return "${endpointType}/$id"
    }

    override fun store(obj: Collection, etag: String, expiresAt: Long, params: Map<String, String>?, domain: String) {
        // A null id throws IllegalStateException and leaves both caches untouched.
        val id = obj.id ?: throw IllegalStateException("store called with a null id")

        // Persistence is written first, then the memory etag entry and then the object entry, all
        // with the same expiresAt.
        persistenceManager.cache(domain, endpointType, id, obj, etag, expiresAt)
        memoryCache.write(domain, "${createMemoryId(id, params)}-etag", etag, expiresAt)
        memoryCache.write(domain, createMemoryId(id, params), obj, expiresAt)
    }
}
