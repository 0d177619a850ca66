package com.news.screens.repository.cache

/**
 * In-memory cache of repository content by domain and key, with an expiry time per entry.
 */
interface MemoryCache {
    fun dump()

    fun <T> read(domain: String, key: String, acceptExpired: Boolean): T?

    fun write(domain: String, key: String, value: Any, expiredAt: Long)
}
