package com.news.screens.ui.screen.fragment

import com.news.screens.models.styles.ColorStyle
import java.io.Serializable

/**
 * What a [BaseContainerScreenFragment] shows; its view model is chosen by the params' class.
 * Serializable, since the params travel in the fragment's arguments.
 */
sealed class ScreenFragmentParams(
    val colorStyles: Map<String, ColorStyle> = mapOf()
) : Serializable {

    /**
     * A screen with no content of its own (e.g. one whose view is built locally).
     */
    open class Empty(colorStyles: Map<String, ColorStyle> = mapOf()) : ScreenFragmentParams(colorStyles)

    /**
     * The screen [screenId] of the hosting theater; [startWithNetwork] skips cached content.
     */
    open class Simple(
        val screenId: String,
        colorStyles: Map<String, ColorStyle> = mapOf(),
        val startWithNetwork: Boolean = false
    ) : ScreenFragmentParams(colorStyles)
}
