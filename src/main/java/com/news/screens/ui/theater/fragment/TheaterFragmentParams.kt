/*
 * Serializable arguments for a theater screen: the sealed base carries color styles by key, and
 * Simple adds optional theater and screen ids and a target screen.
 */
package com.news.screens.ui.theater.fragment

import com.news.screens.models.styles.ColorStyle
import java.io.Serializable

sealed class TheaterFragmentParams(
    val colorStyles: Map<String, ColorStyle> = mapOf()
) : Serializable {

    open class Simple(
        val theaterId: String? = null,
        val screenIds: ArrayList<String>? = null,
        val targetScreenId: String? = null,
        colorStyles: Map<String, ColorStyle> = mapOf()
    ) : TheaterFragmentParams(colorStyles)

}
