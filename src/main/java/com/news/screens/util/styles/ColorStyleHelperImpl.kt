/*
 * Resolves hex strings or ColorStyle entries to color ints. The keyed lookup feeds the ColorStyle
 * resolver, which picks the dark or default variant from UiModeHelper and then parses it with
 * ColorParser.
 */
package com.news.screens.util.styles

import androidx.annotation.ColorInt
import com.news.screens.models.styles.ColorStyle
import com.news.screens.util.color.ColorParser

open class ColorStyleHelperImpl(val uiModeHelper: UiModeHelper,
                                val colorParser: ColorParser) : ColorStyleHelper {

    override fun obtainColor(color: String?,
                             colorStyleID: String?,
                             colorStyles: Map<String, ColorStyle>,
                             defaultColor: String): Int {

        return obtainColor(color, colorStyleID, colorStyles) ?: colorParser.parse(defaultColor)
    }

    @ColorInt
    override fun obtainColor(color: String?, colorStyleID: String?, colorStyles: Map<String, ColorStyle>): Int? {

        // A non-null ID whose key is missing from the map passes a null style, so the plain color
        // string is used; a null result from either branch falls through to the same fallback.
        return colorStyleID?.let { stringId ->
            obtainColor(color, colorStyles[stringId])
        } ?: obtainColor(color, null)
    }

    @ColorInt
    override fun obtainColor(color: String?, colorStyle: ColorStyle?): Int? {

        // For example, in dark mode a style with dark = null and default = "#FFFFFF" yields
        // "#FFFFFF"; if both variants are null, the let yields null and color is used.
        val stringColor: String? = colorStyle?.let {
            if (uiModeHelper.isDarkModeOn()) {
                colorStyle.dark ?: colorStyle.default
            }
            else {
                colorStyle.default
            }
        } ?: color

        return stringColor?.let {
            colorParser.parse(stringColor)
        }
    }
}
