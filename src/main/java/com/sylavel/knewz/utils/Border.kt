/*
 * Holds a serializable border's light and dark colors, each falling back to a fixed hex default
 * when unset, and a width of 1 that BorderUtils treats as dp.
 */
package com.sylavel.knewz.utils

import java.io.Serializable

class Border : Serializable {
    private var color: String? = null
    private var darkColor: String? = null
    val width: Int = 1

    fun getColor(): String {
        return color ?: "#D4D4D4"
    }

    fun getDarkColor(): String {
        return darkColor ?: "#1C1C1E"
    }
}
