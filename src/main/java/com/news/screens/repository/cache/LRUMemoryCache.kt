/*
 * Stores values in an in-memory least-recently-used cache under a domain-key string, each paired
 * with its expiry time so reads can skip stale entries.
 */
package com.news.screens.repository.cache

import android.annotation.SuppressLint
import android.util.LruCache
import com.news.screens.util.time.TimeProvider

@SuppressLint("NewApi")
open class LRUMemoryCache(
    val memoryCacheSize: Int,
    val time: TimeProvider
) : MemoryCache {

    protected open val lruCache: LruCache<String, Pair<Long, Any>> by lazy {
        // With the default sizeOf each entry counts as one, so this limit is a number of entries.
        LruCache(memoryCacheSize * 1024 * 1024)
    }

    override fun dump() {
        lruCache.evictAll()
    }

    override fun <T> read(domain: String, key: String, acceptExpired: Boolean): T? {
        val cacheItem = lruCache.snapshot()[domain + "-" + key]
        // An entry is returned up to and including its expiry. With expiredAt 1000 it is returned
        // at time 1000 but not at 1001, unless acceptExpired is set.
        if (cacheItem != null && (acceptExpired || time.currentTimeMillis <= cacheItem.first)) {
            return cacheItem.second as? T
        }
        return null
    }

    override fun write(
        domain: String,
        key: String,
        value: Any,
        expiredAt: Long
    ) {
        lruCache.put(domain + "-" + key, Pair(expiredAt, value))
    }
}
