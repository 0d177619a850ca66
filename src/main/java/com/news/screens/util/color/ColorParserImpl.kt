/*
 * Turns a color string into a color int by passing it through Util.shortColorTransform before
 * Color.parseColor.
 */
package com.news.screens.util.color

import android.graphics.Color
import androidx.annotation.ColorInt
import com.news.screens.util.Util

internal object ColorParserImpl : ColorParser {

    @ColorInt
    override fun parse(colorString: String): Int =
        Color.parseColor(Util.shortColorTransform(colorString))
}
