/*
 * Resolves items of type T by id through a memory cache, disk persistence and the network, with
 * RepositorySource choosing the order of those tiers. Network bodies go through parser and are
 * then handed to the subclass's store together with an ETag and an absolute expiry time taken from
 * the response headers. Subclasses supply endpointType, URL and memory-id construction, and store.
 * The constructor's domain must pass a pattern check and is used whenever a call passes a null
 * domain. On non-forced requests a saved ETag is sent, so a 304 response can end the fetch early.
 */
package com.news.screens.repository

import androidx.annotation.CheckResult
import com.news.screens.SKAppConfig
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.HttpResponse
import com.news.screens.repository.network.Network
import com.news.screens.repository.parse.Parser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import java.io.Serializable
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern

/** This is the class you want to extend to define your repositories */
abstract class BaseRepository<T : Serializable>(
    val appConfig: SKAppConfig,
    val memoryCache: MemoryCache,
    val network: Network,
    val parser: Parser<T>,
    val persistenceManager: PersistenceManager,
    val timeProvider: TimeProvider,
    val domain: String
) : Repository<T> {
    companion object {
        /**
         * Valid domain may include only alphanumeric characters, underscores, or dashes, with a
         * length of at least 1 and at most 120.
         */
        private val VALID_DOMAIN_PATTERN = Pattern.compile("[A-Za-z0-9_-]{1,120}")

        /**
         * Lives in the companion, so every repository instance in the process draws from one
         * counter.
         */
        private val uniqueEtagGenerator = AtomicLong(0L)

        const val ETAG_SUFFIX = "-etag"
        const val ETAG_HEADER = "ETag"
        const val MAX_AGE_HEADER = "max-age"

        private fun isValidDomain(domain: String): Boolean =
            VALID_DOMAIN_PATTERN.matcher(domain).matches()
    }

    init {
        // Construction fails with IllegalArgumentException: "news feed" is rejected for its space,
        // and an empty string is rejected by the minimum length of 1.
        require(isValidDomain(domain)) { "Invalid repository domain: $domain" }
    }

    protected abstract val endpointType: EndpointType

    protected abstract fun createUrl(id: String, params: Map<String, String>? = null): String

    protected abstract fun createMemoryId(id: String, params: Map<String, String>? = null): String

    /**
     * Each key is replaced wherever it occurs, in map iteration order, so a value that contains a
     * later key gets replaced again; for example "/a/{id}" with {"{id}" to "5"} gives "/a/5", and
     * null params return the url unchanged.
     */
    protected open fun applyParams(url: String, params: Map<String, String>? = null): String {
        var finalUrl = url
        params?.forEach { param ->
            finalUrl = finalUrl.replace(param.key, param.value)
        }
        return finalUrl
    }

    @CheckResult
    protected open fun diskFetch(
        id: String,
        acceptExpired: Boolean,
        params: Map<String, String>? = null,
        domain: String
    ): T? {
        // The disk lookup is keyed by the raw id, while the memory lookup goes through
        // createMemoryId.
        return persistenceManager.readSerializable(domain, endpointType, id, acceptExpired)
    }

    protected open fun etagOrUniqueNumber(etag: String? = null): String {
        var finalEtag = etag
        if (finalEtag.isNullOrEmpty()) {
            // For a null or empty input this yields a value such as "NcEtag1" on the first call
            // and "NcEtag2" on the next.
            finalEtag = "NcEtag${uniqueEtagGenerator.incrementAndGet()}"
        }
        return finalEtag
    }

    @CheckResult
    protected open fun getEtagExpiration(
        headers: Map<String, String>,
        defaultEtag: String = "",
        defaultMaxAge: Long = 0L
    ): Pair<String, Long> {
        // An exact map lookup, so the key must match "ETag" in case.
        val etag = headers[ETAG_HEADER] ?: defaultEtag
        // A non-numeric value makes toLong throw NumberFormatException.
        val maxAge = headers[MAX_AGE_HEADER]?.toLong() ?: defaultMaxAge
        // Turns a relative age into an absolute time: with now = 1000 ms and max-age "60" the
        // result is 61000, and with no header the default of 0 makes the data expire at once.
        val expiresAt = timeProvider.currentTimeMillis + TimeUnit.SECONDS.toMillis(maxAge)
        return etag to expiresAt
    }

    @CheckResult
    protected open fun memoryFetch(
        id: String,
        acceptExpired: Boolean,
        params: Map<String, String>? = null,
        domain: String
    ): T? {
        // A miss yields null, which lets obtain fall through to the next tier.
        return memoryCache.read(domain, createMemoryId(id, params), acceptExpired) as? T
    }

    override suspend fun obtain(
        id: String,
        params: Map<String, String>?,
        domain: String?,
        source: RepositorySource
    ): T? {
        val mDomain = domain ?: this.domain
        return when (source) {
            RepositorySource.FreshData -> {
                // Tries unexpired memory, then unexpired disk, then the network, where a 304
                // returns null; only then does it accept expired memory or disk. A network
                // exception propagates and skips those expired fallbacks.
                memoryFetch(id, false, params, mDomain)
                    ?: diskFetch(id, false, params, mDomain)
                    ?: networkFetch(id, params, true, false, mDomain)
                    ?: memoryFetch(id, true, params, mDomain)
                    ?: diskFetch(id, true, params, mDomain)
            }
            RepositorySource.LocalDataFirst -> {
                // Stale local copies are accepted, so the network is asked only when memory and
                // disk both miss.
                memoryFetch(id, true, params, mDomain)
                    ?: diskFetch(id, true, params, mDomain)
                    ?: networkFetch(id, params, true, false, mDomain)
            }
            RepositorySource.OnlyLocalData -> {
                // Never touches the network and may return null.
                memoryFetch(id, true, params, mDomain) ?: diskFetch(id, true, params, mDomain)
            }
        }
    }

    override suspend fun obtainForceFetch(
        id: String,
        params: Map<String, String>?,
        domain: String?
    ): T? {
        val mDomain = domain ?: this.domain
        // We force a network call. However, if this call fails we want to return the best data
        // we can (ignoring the policies)
        try {
            // A forced request skips the 304 shortcut; a failure falls back to disk including
            // expired data, never to memory, and otherwise rethrows the original exception.
            return networkFetch(id, params, false, true, mDomain)
        } catch (e: Exception) {
            val diskData = diskFetch(id, true, params, mDomain)
            when {
                diskData != null -> return diskData
                else -> throw e
            }
        }
    }

    override suspend fun obtainList(
        list: List<String>,
        params: Map<String, String>?,
        domain: String?
    ): List<T> {
        val mDomain = domain ?: this.domain
        // Always forced, so each call performs a full request.
        return networkListFetch(list, params, true, mDomain)
    }

    @CheckResult
    protected open suspend fun networkFetch(
        id: String,
        params: Map<String, String>? = null,
        allowNotModified: Boolean,
        forceRefresh: Boolean,
        domain: String
    ): T? {
        val mId = createMemoryId(id, params)
        // The ETag is keyed by the memory id, not the raw id that diskFetch uses.
        val etag = persistenceManager.readEtag(domain, endpointType, mId)

        val httpResponse = performNetworkRequest(id, params, etag, forceRefresh)
        // Returning null lets the caller's chain move on to cached data; when a 304 is not
        // allowed, its null body throws below.
        if (allowNotModified && (httpResponse.code == HttpURLConnection.HTTP_NOT_MODIFIED)) {
            return null
        }

        val contents = httpResponse.body ?: throw IllegalStateException("Received a null body")
        val parsedContents: T = parser.parse(contents)

        // Store the etag for future requests
        val (etag_, expiration) = getEtagExpiration(httpResponse.headers)
        store(parsedContents, etag_, expiration, params, domain)
        return parsedContents
    }

    @CheckResult
    protected open suspend fun networkListFetch(
        list: List<String>,
        params: Map<String, String>?,
        forceRefresh: Boolean,
        domain: String
    ): List<T> {
        // Copy of the ids without duplicates
        val mList = list.toSet().toList()
        val joinedId = mList.joinToString(",")
        val url = createUrl(joinedId, params)
        val httpResponse =
            if (forceRefresh) {
                network.forceGetHttpResponse(url)
            } else {
                // An ETag is sent only for a single id, looked up under that id, since a joined
                // key would not match stored entries.
                network.getHttpResponse(url, etag = if (mList.size == 1) {
                    persistenceManager.readEtag(domain, endpointType, joinedId) } else { "" })
            }


        if (httpResponse.code == HttpURLConnection.HTTP_NOT_MODIFIED) {
            // A 304 yields an empty list, not the cached items.
            return emptyList()
        }

        val contents = httpResponse.body ?: throw IllegalStateException("Received a null body")
        val parsedContents: List<T> = parser.parseList(contents)

        // Store the etag for future requests
        val (etag, expiration) = getEtagExpiration(httpResponse.headers)
        // Every item in the list is stored with the same etag and expiry.
        parsedContents.forEach { store(it, etag, expiration, params, domain) }

        return parsedContents
    }

    /**
     * expiresAt is an absolute time in milliseconds as produced by getEtagExpiration.
     */
    protected abstract fun store(obj: T, etag: String, expiresAt: Long, params: Map<String, String>? = null, domain: String)

    protected open suspend fun performNetworkRequest(
        id: String,
        params: Map<String, String>? = null,
        etag: String = "",
        forceRefresh: Boolean
    ): HttpResponse {
        val url = createUrl(id, params)
        // The forced path does not send the etag.
        return if (forceRefresh) {
            network.forceGetHttpResponse(url)
        } else {
            network.getHttpResponse(url, etag)
        }
    }
}
