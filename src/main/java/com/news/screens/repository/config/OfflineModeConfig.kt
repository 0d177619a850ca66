package com.news.screens.repository.config

/**
 * @shouldPrefetchForOfflineMode: whether data should be prefetched for offline mode
 * @offlineModeRefreshMinutes: how often should prefetch for offline occur
 */
open class OfflineModeConfig(
    val shouldPrefetchForOfflineMode: Boolean = false,
    val offlineModeRefreshMinutes: Long = DEFAULT_OFFLINE_MODE_REFRESH_MINUTES
) {
    companion object {
        /**
         * Used when no interval is given, so prefetching runs every 30 minutes.
         */
        const val DEFAULT_OFFLINE_MODE_REFRESH_MINUTES = 30L
    }
}
