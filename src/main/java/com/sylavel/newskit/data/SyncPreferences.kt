package com.sylavel.newskit.data

/**
 * Remembers when the offline data was last synced.
 */
interface SyncPreferences {

    fun saveSyncTime(time: Long)

    fun obtainSyncTime(): Long

    fun refreshIntervalHasPassed(refreshInterval: Long): Boolean
}
