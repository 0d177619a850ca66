/*
 * Fetches a theater from the network and caches it, either by POSTing a JSON body that lists the
 * categories followed for each screen, or by a GET with a screen_ids query. networkListFetch
 * drives the flow. It reads a stored etag and calls performNetworkRequest, which resolves the app
 * and hands off to doRequest. On any response other than 304 it parses the body and passes the
 * theater to store. store writes the theater, and then each of its screens, to persistence and to
 * the memory cache under ids built by createMemoryId. While doing so it mutates the theater object
 * and restores its screens at the end.
 */
package com.news.screens.repository.repositories

import android.net.Uri
import com.google.gson.Gson
import com.news.screens.SKAppConfig
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.models.base.ScreenInfo
import com.news.screens.models.base.Theater
import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.local.storage.FollowManager
import com.news.screens.repository.network.HttpResponse
import com.news.screens.repository.network.Network
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.parse.TheaterParser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import java.net.HttpURLConnection
import java.util.Collections

open class TheaterRepositoryImpl(
    appConfig: SKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: TheaterParser<Theater<*, *>>,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String,
    val followManager: FollowManager<*>,
    val appRepository: AppRepository,
    val requestParamsBuilder: RequestParamsBuilder,
) : BaseRepository<Theater<*, *>>(
    appConfig,
    memoryCache,
    network,
    parser,
    persistenceManager,
    timeProvider,
    domain
), TheaterRepository {

    protected val gson: Gson by lazy { Gson() }

    companion object {
        protected const val SCREEN_IDS_DELIMITER = ","
    }

    /**
     * Keys the entry on the screen-ids part of the params, so one theater requested with different
     * screen selections gets separate entries, e.g. id "t1" with screen ids "a,b" becomes
     * "<endpointType>/t1/a,b".
     */
    override fun createMemoryId(id: String, params: Map<String, String>?): String {
        return createMemoryId(id, requestParamsBuilder.getTheaterScreens(params).second)
    }

    /**
     * Builds one ScreenItem per requested id, in the order of ids. A FilterItem is collected for
     * every followed category in each of the screen's followingDomains. Ids with no matching
     * ScreenInfo, or with nothing followed, get a null modifier.
     */
    fun createPostBodyScreens(ids: List<String>, listScreenInfo: List<ScreenInfo>): String {
        val screenItems = ids.map { id ->
            val followingCategories = arrayListOf<FilterItem>()
            val screenInfo = listScreenInfo.firstOrNull { it.id == id }
            screenInfo?.followingDomains?.forEach { domainId ->
                followManager.getFollowingCategoryByDomain(domainId).forEach {
                    followingCategories.add(FilterItem(domainId, it))
                }
            }
            // No modifier is sent for screens without followed categories
            val following = followingCategories.takeIf { it.isNotEmpty() }?.let { Modifier(it) }
            return@map ScreenItem(following, id)
        }
        return gson.toJson(BodyScreens(screenItems))
    }

    /**
     * The POST URL comes straight from endpointForId and never gets a screen_ids query, because
     * the screen ids travel in the body. GET goes through createUrl(id, params).
     */
    protected open fun createUrl(id: String, params: Map<String, String>?, postMethod: Boolean): String {
        return if (postMethod)
            appConfig.theaterEndpointConfig.endpointForId(id, params, null)
        else
            createUrl(id, params)
    }

    override val endpointType: EndpointType
        get() = appConfig.theaterEndpointConfig.endpointConfig

    override fun diskFetch(
        id: String, acceptExpired: Boolean, params: Map<String, String>?, domain: String
    ): Theater<*, *>? {
        // Uses the same memory id that store writes under, so a lookup with screen-id params finds
        // the matching entry.
        return super.diskFetch(createMemoryId(id, params), acceptExpired, params, domain)
    }

    override fun store(
        obj: Theater<*, *>, etag: String, expiresAt: Long, params: Map<String, String>?, domain: String
    ) {
        val id = obj.id
        val screens = obj.screens as List<Screen<*>>?
        val screenIds: List<String> = obj.screensIds

        // Screens are cleared before the theater-level write, so that entry is cached without
        // screens. The locals above keep them for the per-screen loop and for restoring them.
        obj.screens = null
        obj.screensIds = emptyList()

        val theaterMemoryId = createMemoryId(id, params)

        // CACHE FULL THEATER
        persistenceManager.cache(domain, endpointType, theaterMemoryId, obj, etag, expiresAt)
        // The memory cache is filled from the persisted copy that is read back. If that read
        // returns null, the memory cache is left untouched.
        val theaterEntity = persistenceManager.readSerializable(domain, endpointType, theaterMemoryId, true) as Theater<*, *>?
        if (theaterEntity != null) {
            memoryCache.write(domain, "$theaterMemoryId-etag", etag, expiresAt)
            memoryCache.write(domain, theaterMemoryId, theaterEntity, expiresAt)
        }

        // CACHE INDIVIDUAL SCREENS FOR THIS THEATER
        screens?.forEach {
            // Each screen is cached as a one-screen theater under
            // "<endpointType>/<theaterId>/<screenId>".
            obj.setCastedScreens(listOf(it))
            obj.screensIds = listOf(it.id)

            val memoryId = createMemoryId(id, it.id)
            persistenceManager.cache(domain, endpointType, memoryId, obj, etag, expiresAt)

            val entity = persistenceManager.readSerializable(domain, endpointType, memoryId, true) as Theater<*, *>?
            if (entity != null) {
                memoryCache.write(domain, "$memoryId-etag", etag, expiresAt)
                memoryCache.write(domain, memoryId, entity, expiresAt)
            }
        }

        // Restores the original screens and ids so the caller's object ends up as it was passed
        // in.
        obj.setCastedScreens(screens)
        obj.screensIds = screenIds
    }

    /**
     * A null or blank screenId gives the theater-level key "<endpointType>/<id>".
     */
    protected open fun createMemoryId(id: String, screenId: String? = null): String {
        return if (screenId.isNullOrBlank()) {
            "$endpointType/$id"
        } else {
            "$endpointType/$id/$screenId"
        }
    }

    override fun createUrl(id: String, params: Map<String, String>?): String {
        val base = appConfig.theaterEndpointConfig.endpointForId(id, params)
        val url: Uri = Uri.parse(base)
        val screenIdsPair = requestParamsBuilder.getTheaterScreens(params)
        // The screen_ids query is appended only when the params name screen ids.
        return if (screenIdsPair.second.isNullOrBlank()) {
            url.toString()
        } else {
            url.buildUpon()
                .appendQueryParameter("screen_ids", screenIdsPair.second)
                .build()
                .toString()
        }
    }

    open suspend fun doRequest(id: String, etag: String, params: Map<String, String>, forceRefresh: Boolean, app: App<*>): HttpResponse {
        val theaterMap = requestParamsBuilder.getTheaterScreens(params)
        val theaterId = theaterMap.first
        // Spaces are stripped before splitting, e.g. "a, b" gives ["a", "b"].
        val screenIdsParam = theaterMap.second.replace(" ", "").split(SCREEN_IDS_DELIMITER)
        val screenInfo = app.getTheater(theaterId)?.screenInfo ?: emptyList()
        val existingScreens = screenInfo.map { it.id }

        // POST when at least one requested screen id matches a screen configured for this theater
        // in the app. Otherwise GET, where forceRefresh skips the etag.
        return if (!Collections.disjoint(screenIdsParam, existingScreens)) {
            network.postHttpResponse(createUrl(id, params, true), etag, createPostBodyScreens(screenIdsParam, screenInfo), forceRefresh)
        } else {
            val url = createUrl(id, params, false)
            if (forceRefresh) network.forceGetHttpResponse(url) else network.getHttpResponse(url, etag)
        }
    }

    override suspend fun networkListFetch(
        ids: List<String>, params: Map<String, String>?, forceRefresh: Boolean, domain: String
    ): List<Theater<*, *>> {
        // Deduplicating and sorting makes the same set of ids yield the same string. An etag is
        // read only for a single id, since it is looked up under that exact string.
        val idList = ids.toSet().sorted()
        val firstArg = idList.joinToString(",")
        val etag = if (idList.size == 1) {
            persistenceManager.readEtag(domain, endpointType, firstArg)
        } else {
            ""
        }
        val response: HttpResponse = performNetworkRequest(firstArg, params, etag, forceRefresh)
        // On 304 nothing is parsed or stored, and an empty list is returned.
        if (response.code == HttpURLConnection.HTTP_NOT_MODIFIED) {
            return emptyList()
        }

        // A missing body on a non-304 response throws IllegalStateException.
        val data = parser.parse(response.body ?: throw IllegalStateException("Received a null body"))
        val (etagExpirationFrom, expiration) = getEtagExpiration(response.headers)
        store(data, etagExpirationFrom, expiration, params, domain)
        return listOf(data)
    }

    override suspend fun performNetworkRequest(
        id: String,
        params: Map<String, String>?,
        etag: String,
        forceRefresh: Boolean
    ): HttpResponse {
        // The !! throws NullPointerException if no app is obtained for the configured application
        // id.
        return doRequest(id, etag, params ?: emptyMap(), forceRefresh, appRepository.obtain(appConfig.applicationId)!!)
    }

}
