package com.news.screens.repository.persistence.domain

/**
 * Builds disk-cache keys that carry their domain, so all content of one domain can be found and
 * removed together.
 */
interface DomainKeyProvider {
    fun getDomainFromKey(key: String): String

    fun getHashedKey(key: String): String

    fun makeCacheKey(domain: String, type: String, key: String): String
}
