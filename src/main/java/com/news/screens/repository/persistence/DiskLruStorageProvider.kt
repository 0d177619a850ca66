/*
 * Packs the content, ETag and expiry of each key into a three-value DiskCache entry at the indexes
 * below, all as UTF-8 bytes, and unpacks them on read.
 */
package com.news.screens.repository.persistence

import com.news.screens.repository.persistence.domain.DomainKeyProvider
import com.news.screens.util.time.TimeProvider

/**
 * StorageProvider on a [DiskCache] with three values per key: the content, the ETag and the
 * expiry time in milliseconds.
 */
open class DiskLruStorageProvider(
    private val diskCache: DiskCache,
    private val timeProvider: TimeProvider,
    private val domainKeyProvider: DomainKeyProvider
) : StorageProvider {

    companion object {
        private const val VALUE = 0
        private const val ETAG = 1
        private const val EXPIRES_AT = 2
    }

    override fun write(key: String, value: ByteArray, etag: String, expiresAt: Long) {
        diskCache.put(key, arrayOf(value, etag.toByteArray(Charsets.UTF_8), expiresAt.toString().toByteArray(Charsets.UTF_8)))
    }

    override fun read(key: String, acceptExpired: Boolean): ByteArray? {
        val values = diskCache.get(key) ?: return null
        if (!acceptExpired) {
            // An unparseable expiry counts as 0, so the entry reads as expired. The check is
            // strict: with expiresAt 1000, the value is still returned at time 1000 and null at
            // 1001.
            val expiresAt = String(values[EXPIRES_AT], Charsets.UTF_8).toLongOrNull() ?: 0L
            if (timeProvider.currentTimeMillis > expiresAt) {
                return null
            }
        }
        return values[VALUE]
    }

    /**
     * An empty stored ETag is reported as null.
     */
    override fun readEtag(key: String): String? =
        diskCache.get(key)?.let { String(it[ETAG], Charsets.UTF_8) }?.takeIf { it.isNotEmpty() }

    override fun remove(key: String) {
        diskCache.remove(key)
    }

    override fun removeDomain(domain: String) {
        // The domain is normalized before comparing, so " World News" becomes "world_news", and it
        // is matched against the domain the DomainKeyProvider extracts from each key.
        diskCache.keys()
            .filter { domainKeyProvider.getDomainFromKey(it) == domain.trim().replace(" ", "_").lowercase() }
            .forEach { diskCache.remove(it) }
    }

    override fun removeAll() {
        diskCache.removeAll()
    }
}
