/*
 * Fetches search results by POSTing a JSON query to the search endpoint taken from the app config.
 * The paging cursor, page size and a single property filter are read from the request parameters
 * map. That same map is used both for the body and to build the URL. A second filter always
 * carries the existing titles value.
 */
package com.sylavel.knewz.collections.search

import android.text.TextUtils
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
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SearchRepository(
    appConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: Parser<SearchResult>,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String) : BaseRepository<SearchResult>(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, domain) {

    /**
     * For {collectionCursor=20, collectionCursorSize=10, collectionFilterProperty=query,
     * collectionFilterValue=rain} this yields
     * {"id":"results","page":{"cursor":"20","size":10},"modifier":{"filters":[{"property":"query","value":"rain"},{"property":"existingTitles","value":""}]}}.
     * With null parameters the page and the first filter are empty objects. A JSONException
     * returns an empty body.
     */
    private fun createPostBody(cursorParams: Map<String, String>?): String {
        try{
            val postJSONObject = JSONObject()
            postJSONObject.put("id", "results")

            val pageObject = JSONObject()
            cursorParams?.get(("collectionCursor"))?.let { pageObject.put("cursor", it) }
            // The size must parse as an Int; otherwise toInt throws NumberFormatException, which
            // the JSONException handler does not catch.
            cursorParams?.get(("collectionCursorSize"))?.let { pageObject.put("size", it.toInt()) }
            postJSONObject.put("page", pageObject)

            val modifierObject = JSONObject()
            postJSONObject.put("modifier", modifierObject)
            val filtersJsonArray = JSONArray()
            modifierObject.put("filters", filtersJsonArray)

            val filterJSONObject = JSONObject()
            cursorParams?.get(("collectionFilterProperty"))?.let { filterJSONObject.put("property", it) }
            cursorParams?.get(("collectionFilterValue"))?.let { filterJSONObject.put("value", it) }

            filtersJsonArray.put(filterJSONObject)

            // A missing or empty showTitles still sends the existingTitles filter, with an empty
            // value.
            val showTitles = cursorParams?.get(("showTitles")) ?: ""; // pass an empty string if no titles
            val titlesParams = if (TextUtils.isEmpty(showTitles)) "" else showTitles

            val excludedTitlesJSONObject = JSONObject()
            excludedTitlesJSONObject.put("property", "existingTitles")
            excludedTitlesJSONObject.put("value", titlesParams)
            filtersJsonArray.put(excludedTitlesJSONObject)

            return postJSONObject.toString()
        }catch (e: JSONException){
            e.printStackTrace()
        }
        return ""
    }

    /**
     * The body is built before the URL from the same parameters, and the etag and paging flag go
     * to the network layer unchanged.
     */
    override suspend fun performNetworkRequest(id: String, parameters: Map<String, String>?, etag: String, isPaging: Boolean): HttpResponse {
        val postParameters = createPostBody(parameters)
        val url = createUrl(id, parameters)
        Timber.d("Requesting [ %s ] as HTTP POST with request body [ %s ]", url, postParameters)
        return network.postHttpResponse(url, etag, postParameters, isPaging)
    }

    override fun createMemoryId(id: String, extraUrlComponents: Map<String, String>?): String {
        return "null"
    }

    override fun store(feed: SearchResult, etag: String, cacheTtl: Long, parameters: Map<String, String>?, memoryId: String) {}

    /**
     * The URL and the endpoint type both come from the search endpoint config in the app config.
     */
    override fun createUrl(urlSnippet: String, parameters: Map<String, String>?): String {
        return appConfig.searchEndpointConfig.endpointForId(urlSnippet, parameters)
    }

    override val endpointType: EndpointType
        get() = appConfig.searchEndpointConfig.endpointConfig
}
