package com.news.screens.util.styles

/**
 * Tells whether the app currently shows its dark (night) theme.
 */
interface UiModeHelper {

    fun isDarkModeOn(): Boolean
}
