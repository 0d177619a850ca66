/*
 * Adapts a Kotlin lambda to SharedPreferences' change listener interface, passing the preferences
 * and changed key through unchanged.
 */
package com.sylavel.knewz.utils

import android.content.SharedPreferences

internal class PreferenceChangeForwarder(private val callback: (SharedPreferences, String?) -> Unit) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
        callback.invoke(prefs, key)
    }
}
