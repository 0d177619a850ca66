package com.news.screens.repository.persistence

/**
 * Stores serialized content by cache key, together with its ETag and expiry time.
 */
interface StorageProvider {
    fun write(key: String, value: ByteArray, etag: String, expiresAt: Long)

    /** The stored value, or null when absent, or expired and acceptExpired is false. */
    fun read(key: String, acceptExpired: Boolean): ByteArray?

    fun readEtag(key: String): String?

    fun remove(key: String)

    /** Removes every entry whose key belongs to the domain. */
    fun removeDomain(domain: String)

    fun removeAll()
}
