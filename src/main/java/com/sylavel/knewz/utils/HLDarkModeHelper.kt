/*
 * Maps a saved dark-mode switch onto AppCompat's process-wide night mode, and reports dark mode
 * from that same global setting.
 */
package com.sylavel.knewz.utils

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import com.news.screens.util.styles.UiModeHelperImpl

class HLDarkModeHelper(
        app: Application,
        private val sharedPreferences: HLSharedPreferencesManager
) : UiModeHelperImpl(app) {
    override fun isDarkModeOn(): Boolean {
        // Only an explicit MODE_NIGHT_YES counts, so follow-system or unspecified modes report
        // false.
        return AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
    }

    fun applyNightMode(){
        val currentState = sharedPreferences.getBoolean("DarkModeSwitch")
        val mode = if (currentState) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        AppCompatDelegate.setDefaultNightMode(mode)
    }

}
