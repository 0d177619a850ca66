/*
 * Reports dark mode by masking the application's current uiMode with the night bits and comparing
 * the result against night-yes.
 */
package com.news.screens.util.styles

import android.app.Application
import android.content.res.Configuration

open class UiModeHelperImpl(val app: Application) : UiModeHelper {


    override fun isDarkModeOn(): Boolean {
        val currentNightMode = app.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }
}
