/*
 * Builds search URLs from the app config's search endpoint and fetches results through
 * BaseRepository; its store override writes nothing.
 */
package com.sylavel.newskit.data.repository.repositories

import android.net.Uri

import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.SearchResult
import com.sylavel.newskit.data.repository.parse.parsers.SearchParser



open class SearchRepositoryImpl(
    appConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: SearchParser,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : BaseRepository<SearchResult>(
    appConfig,
    memoryCache,
    network,
    parser,
    persistenceManager,
    timeProvider,
    domain
), SearchRepository {

    override val endpointType: EndpointType
        get() = appConfig.searchEndpointConfig.endpointConfig

    override fun createUrl(id: String, params: Map<String, String>?): String {
        val searchUrl = appConfig.searchEndpointConfig.endpointForId(id, emptyMap())
        val uri = Uri.parse(searchUrl)
        val builder = Uri.Builder()
        builder.scheme(uri.scheme)
        builder.authority(uri.authority)
        builder.encodedPath(uri.encodedPath)
        builder.encodedQuery(uri.encodedQuery)
        // Null or empty params leave the endpoint's own query unchanged.
        params?.entries?.forEach {
            builder.appendQueryParameter(it.key, it.value)
        }
        // The endpoint's path and query keep their original encoding; appended keys and values
        // stay encoded by the builder.
        return builder.build().toString()
    }

    /**
     * Params are ignored, so different queries for one id share the key "<endpointType>/<id>".
     */
    override fun createMemoryId(id: String, params: Map<String, String>?) = "$endpointType/$id"

    /**
     * Does nothing, so this override keeps search results in neither persistence nor the memory
     * cache.
     */
    override fun store(
        obj: SearchResult, /* Do nothing */
        etag: String,
        expiresAt: Long,
        params: Map<String, String>?,
        domain: String
    ) = Unit
}
