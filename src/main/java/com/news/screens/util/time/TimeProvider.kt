package com.news.screens.util.time

/**
 * The clock the repositories and caches read, so expiry can be computed against one source.
 */
interface TimeProvider {

    /**
     * Milliseconds since the epoch.
     */
    val currentTimeMillis: Long
}
