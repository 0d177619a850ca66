/*
 * Repository for App objects, built on BaseRepository. URLs come from the application endpoint
 * config. Memory and disk entries are keyed by the endpoint config plus the id. store writes the
 * object to persistence and then writes its ETag and the object to the memory cache, all with the
 * same expiry.
 */
package com.news.screens.repository.repositories

import com.news.screens.SKAppConfig
import com.news.screens.models.base.App
import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.parse.AppParser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider

internal open class AppRepositoryImpl(
    appConfig: SKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: AppParser<App<*>>,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : BaseRepository<App<*>>(
    appConfig,
    memoryCache,
    network,
    parser,
    persistenceManager,
    timeProvider,
    domain
), AppRepository {

    override val endpointType = EndpointType.APP

    override fun createUrl(id: String, params: Map<String, String>?): String {
        return appConfig.applicationEndpointConfig.endpointForId(id, params)
    }

    /**
     * params are ignored, so requests that differ only by params share one cache entry, for
     * example "<endpointConfig>/home".
     */
    override fun createMemoryId(id: String, params: Map<String, String>?): String {
        return "${appConfig.applicationEndpointConfig.endpointConfig}/$id"
    }

    /**
     * The raw id is turned into the memory id before the base disk lookup, so it matches the key
     * that store persists under.
     */
    override fun diskFetch(id: String, acceptExpired: Boolean, params: Map<String, String>?, domain: String): App<*>? =
        super.diskFetch(createMemoryId(id, params), acceptExpired, params, domain)

    override fun store(obj: App<*>, etag: String, expiresAt: Long, params: Map<String, String>?, domain: String) {
        // Persistence is keyed by obj.id's memory id, the key diskFetch and the ETag read use.
        persistenceManager.cache(domain, endpointType, createMemoryId(obj.id, params), obj, etag, expiresAt)

        val memoryCacheKey = createMemoryId(obj.id, params)
        memoryCache.run {
            // The ETag sits under the memory id plus "-etag", for example
            // "<endpointConfig>/home-etag", next to the object itself.
            write(domain, "$memoryCacheKey-etag", etag, expiresAt)
            write(domain, memoryCacheKey, obj, expiresAt)
        }
    }
}
