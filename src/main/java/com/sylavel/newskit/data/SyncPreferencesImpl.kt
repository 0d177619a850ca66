/*
 * Persists the last sync timestamp in SharedPreferences and checks whether a refresh interval has
 * elapsed since then, using TimeProvider for the current time.
 */
package com.sylavel.newskit.data

import android.content.SharedPreferences
import com.news.screens.util.time.TimeProvider

open class SyncPreferencesImpl(
    val preferences: SharedPreferences,
    val timeProvider: TimeProvider
) : SyncPreferences {

    companion object {
        const val LAST_SYNC = "data.last.sync"
    }

    override fun saveSyncTime(time: Long) {
        // Zero or negative times are replaced by the current time.
        preferences.edit().putLong(LAST_SYNC, if (time > 0) time else timeProvider.currentTimeMillis).apply()
    }

    override fun obtainSyncTime(): Long = preferences.getLong(LAST_SYNC, 0)

    override fun refreshIntervalHasPassed(refreshInterval: Long): Boolean =
            timeProvider.currentTimeMillis > obtainSyncTime() + refreshInterval
}
