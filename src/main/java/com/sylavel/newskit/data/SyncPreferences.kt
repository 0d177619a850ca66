package com.sylavel.newskit.data

/**
 * Remembers when the offline data was last synced.
 */
interface SyncPreferences {

    /**
     * A time of 0 or less saves the current time.
     */
    fun saveSyncTime(time: Long = 0)

    fun obtainSyncTime(): Long

    fun refreshIntervalHasPassed(refreshInterval: Long): Boolean
}
