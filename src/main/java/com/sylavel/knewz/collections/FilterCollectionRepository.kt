/*
 * Fetches filter collection results from the theater endpoint and caches them one screen at a
 * time. A network response arrives through performNetworkRequest, then store splits the parsed
 * result so each screen is saved on disk and in memory under its own key from createMemoryId.
 * diskFetch looks entries up under that same key.
 */
package com.sylavel.knewz.collections

import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.HttpResponse
import com.news.screens.repository.network.Network
import com.news.screens.repository.parse.Parser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import timber.log.Timber

class FilterCollectionRepository(
    appConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: Parser<FilterCollectionResult>,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : BaseRepository<FilterCollectionResult>(
    appConfig, memoryCache, network, parser,
    persistenceManager, timeProvider, domain
) {

    override fun createUrl(id: String, params: Map<String, String>?): String {
        return appConfig.theaterEndpointConfig.endpointForId(id, params)
    }

    /**
     * The key is the endpoint config, a slash, then the theater param (if present) joined to the
     * id with no separator. Theater "news" and id "top" give ".../newstop"; without the param,
     * ".../top".
     */
    override fun createMemoryId(id: String, extraParams: Map<String, String>?): String {
        return if (extraParams != null && extraParams.containsKey("{theater}"))
            "${appConfig.theaterEndpointConfig.endpointConfig}/${extraParams["{theater}"]}${id}"
        else
            "${appConfig.theaterEndpointConfig.endpointConfig}/$id"
    }

    override val endpointType: EndpointType
        get() = appConfig.theaterEndpointConfig.endpointConfig

    /**
     * Converts the raw id to the memory key first, because store persists entries under that key
     * rather than the bare id.
     */
    override fun diskFetch(id: String, acceptExpired: Boolean, params: Map<String, String>?, domain: String): FilterCollectionResult? =
        super.diskFetch(createMemoryId(id, params), acceptExpired, params, domain)

    override suspend fun performNetworkRequest(
        id: String,
        extraParams: Map<String, String>?,
        appName: String,
        skipCache: Boolean
    ): HttpResponse {
        return doRequest(id, extraParams, appName, skipCache)
    }

    private suspend fun doRequest(
        id: String,
        extraParams: Map<String, String>?,
        appName: String,
        skipCache: Boolean
    ): HttpResponse {
        val url = createUrl(id, extraParams)
        // With skipCache the forced call gets null instead of the app name. The log line runs only
        // after the response has returned.
        val response = if (skipCache) network.forceGetHttpResponse(url, null) else network.getHttpResponse(url, appName)
        Timber.d("Requesting: %s with simple HTTP GET request", url)
        return response
    }

    override fun store(
        obj: FilterCollectionResult,
        etag: String,
        timestamp: Long,
        extraParams: Map<String, String>?,
        domain: String
    ) {
        // Create an individual theater for each collection being returned
        val screens = obj.screens
        // A null screen list stores nothing. The loop walks the list captured above, so
        // reassigning obj.screens inside it does not change what is iterated.
        screens?.forEach { screen ->
            val screenId = screen.id
             // This changes obj itself: each pass replaces its screens with a one-item list, so
             // after the loop obj holds only the last screen.
             obj.apply {
                this.screens = listOf(screen)
            }.let {
                persistenceManager.cache(domain, endpointType, createMemoryId(screenId, extraParams), it, etag, timestamp)
                // With several screens, the entry just persisted is read back (expired entries
                // accepted) and that object goes to memory. With one screen, or a null read, obj
                // is used.
                val individual = if(screens.size > 1) persistenceManager.readSerializable(domain, endpointType, createMemoryId(screenId, extraParams), true) as FilterCollectionResult? else null
                memoryCache.write(domain, createMemoryId(screenId, extraParams) + "-etag", etag, timestamp)
                memoryCache.write(domain, createMemoryId(screenId, extraParams), individual ?: obj, timestamp)
            }
        }
    }
}
