package com.news.screens.ui.misc

import com.news.screens.preferences.Preference

/**
 * Steps the text-scale preference to the next size on each [call] (small, normal, large, then
 * back to small). Views subscribed to the preference through TextScale restyle themselves.
 */
open class TextScaleCycler(private val textScale: Preference<Float>) {

    companion object {
        @JvmField
        val SCALES = floatArrayOf(0.75f, 1f, 1.25f)
    }

    /**
     * A stored value that is not one of [SCALES] moves to the first larger scale, or wraps to the
     * smallest.
     */
    open fun call() {
        val current = (if (textScale.isSet()) textScale.get() else textScale.defaultValue()) ?: 1f
        val index = SCALES.indexOfFirst { it == current }
        val next = if (index >= 0) {
            SCALES[(index + 1) % SCALES.size]
        } else {
            SCALES.firstOrNull { it > current } ?: SCALES[0]
        }
        textScale.set(next)
    }
}
