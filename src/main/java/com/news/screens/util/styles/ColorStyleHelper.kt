package com.news.screens.util.styles

import androidx.annotation.ColorInt
import com.news.screens.models.styles.ColorStyle

/**
 * Every overload parses a color string into a packed color int. Only the overload that takes
 * defaultColor never returns null.
 */
interface ColorStyleHelper {

    /**
     * @param color the hex color string to fallback to
     * @param colorStyleID an optional key to obtain a color from [colorStyles]
     * @param colorStyles the color styles to obtain the [ColorStyle] from
     * @param defaultColor the hex color string used when nothing else resolves
     * @return a color from [colorStyles] with key [colorStyleID], if none found, fall back to [color], then to [defaultColor]
     */
    @ColorInt
    fun obtainColor(color: String?, colorStyleID: String?, colorStyles: Map<String, ColorStyle>, defaultColor: String): Int

    /**
     * @param color a hex string to parse
     * @param colorStyle the optional [ColorStyle] to apply
     * @return resolve the correct color give the current ui-mode and optional style
     */
    @ColorInt
    fun obtainColor(color: String?, colorStyle: ColorStyle?): Int?

    /**
     * @param color the hex color string to fallback to
     * @param colorStyleID an optional key to obtain a color from [colorStyles]
     * @param colorStyles the color styles to obtain the [ColorStyle] from
     * @return a color from [colorStyles] with key [colorStyleID], if none found, fall back to [color]
     */
    @ColorInt
    fun obtainColor(color: String?, colorStyleID: String?, colorStyles: Map<String, ColorStyle>): Int?

}
