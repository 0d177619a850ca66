package com.news.screens.util.color

import androidx.annotation.ColorInt

/**
 * Turns a color string from the screen data into a packed color int.
 */
interface ColorParser {

    @ColorInt
    fun parse(colorString: String): Int
}
