/*
 * Fetches the manifest through BaseRepository, taking its endpoint from the app config's manifest
 * settings and writing each stored result to persistence and the memory cache.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.Manifest
import com.sylavel.newskit.data.repository.parse.parsers.ManifestParser

open class ManifestRepositoryImpl(
    appConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: ManifestParser,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : BaseRepository<Manifest>(
    appConfig,
    memoryCache,
    network,
    parser,
    persistenceManager,
    timeProvider,
    domain
), ManifestRepository {

    companion object {
        /**
         * Used as the storage key in store, whatever id the fetch used.
         */
        const val ID = "manifest"
    }

    override val endpointType: EndpointType
        get() = appConfig.manifestEndpointConfig.endpointConfig

    override fun createUrl(id: String, params: Map<String, String>?): String {
        // Params are not passed to endpointForId; applyParams adds them to the resulting string
        // instead.
        val string = appConfig.manifestEndpointConfig.endpointForId(id, emptyMap())
        return applyParams(string, params)
    }

    /**
     * Params are ignored, so every param set for one id shares a memory entry, e.g. id "manifest"
     * gives "<endpointType>/manifest".
     */
    override fun createMemoryId(id: String, params: Map<String, String>?) = "$endpointType/$id"

    override fun store(
        obj: Manifest,
        etag: String,
        expiresAt: Long,
        params: Map<String, String>?,
        domain: String
    ) {
        persistenceManager.cache(domain, endpointType, ID, obj, etag, expiresAt)
        // The etag goes under the memory id plus "-etag", with the same expiry as the object.
        memoryCache.write(domain, "${createMemoryId(ID, params)}-etag", etag, expiresAt)
        memoryCache.write(domain, createMemoryId(ID, params), obj, expiresAt)
    }
}
