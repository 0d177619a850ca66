/*
 * Wraps one private SharedPreferences file with typed reads and writes for first launch, database
 * update time, newsletter subscription and per-key boolean flags. Every write goes through apply,
 * so it is visible in memory at once and reaches disk asynchronously. Change callbacks are wrapped
 * in PreferenceChangeForwarder objects. The forwarders are kept in a list for this instance's
 * lifetime.
 */
package com.sylavel.knewz.utils

import android.content.Context
import android.content.SharedPreferences
import com.sylavel.knewz.consent.SdkType

class HLSharedPreferencesManager(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFS_FILE_KEY, Context.MODE_PRIVATE)

    // SharedPreferences keeps change listeners only weakly, so they are held here
    private val changeListeners = mutableListOf<SharedPreferences.OnSharedPreferenceChangeListener>()

    fun hasPreference(key: String?): Boolean {
        return preferences.contains(key)
    }

    /**
     * Keys that were never stored read as false.
     */
    fun getBoolean(key: String?): Boolean {
        return getBooleanOrDefault(key, false)
    }

    fun getBooleanOrDefault(key: String?, default: Boolean): Boolean {
        return preferences.getBoolean(key, default)
    }

    /**
     * True until markFirstLaunchDone writes false; a missing key counts as a first launch.
     */
    val isFirstLaunch: Boolean
        get() = preferences.getBoolean(IS_FIRST_LAUNCH, true)

    /**
     * Each call adds a new forwarder, so registering the same callback twice makes it fire twice
     * per change.
     */
    fun registerChangeListener(callback: (SharedPreferences, String?) -> Unit) {
        val listener = PreferenceChangeForwarder(callback)
        changeListeners.add(listener)
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    fun putBoolean(key: String?, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /**
     * Reads -1 when no update time has been stored yet.
     */
    var dbTimeUpdated: Long
        get() = preferences.getLong(PREFERENCES_DB_TIME_UPDATED, -1L)
        set(time) = preferences.edit().putLong(PREFERENCES_DB_TIME_UPDATED, time).apply()

    fun markFirstLaunchDone() {
        preferences.edit().putBoolean(IS_FIRST_LAUNCH, false).apply()
    }

    var isSubscribedToNewsletter: Boolean
        get() = preferences.getBoolean(USER_SUBSCRIBED_TO_NEWSLETTER, false)
        set(subscribe) = preferences.edit().putBoolean(
            USER_SUBSCRIBED_TO_NEWSLETTER,
            subscribe
        ).apply()

    /**
     * Keyed by SdkType.YOUTUBE's string form and treated as enabled unless false has been stored
     * under that key.
     */
    val isYoutubeEnabled: Boolean
        get() = preferences.getBoolean(SdkType.YOUTUBE.toString(), true)

    companion object {
        private const val PREFS_FILE_KEY = "preferences_file"
        private const val IS_FIRST_LAUNCH = "firstLaunch"
        private const val PREFERENCES_DB_TIME_UPDATED = "preferences_db_time_updated"
        private const val USER_SUBSCRIBED_TO_NEWSLETTER = "USER_SUBSCRIBED_TO_NEWSLETTER"
    }

}
