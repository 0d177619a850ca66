package com.news.screens.repository.persistence

/**
 * A bounded on-disk cache. Each key holds a fixed number of values (valueCount), written and read
 * together; the least recently used entries are evicted when the size limit is passed.
 */
interface DiskCache {
    /** All values of the key, or null when the key is absent. */
    fun get(key: String): Array<ByteArray>?

    /** values must hold exactly valueCount entries. */
    fun put(key: String, values: Array<ByteArray>)

    fun remove(key: String)

    fun keys(): List<String>

    fun removeAll()
}
