/*
 * Describes a frame's background color, color ID and margins as a required default layout with
 * optional portrait and landscape overrides, picked by an Android Configuration orientation
 * constant. Each orientation getter uses the override for the given orientation when it is present
 * and otherwise falls back to the default layout, which is also used for any other orientation
 * value. The copy constructor builds new Layout objects for the default and for each present
 * override.
 */
package com.news.screens.models.styles

import android.content.res.Configuration

import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable

open class FrameStyle() : Verifiable, Serializable {

    lateinit var identifier: String
    lateinit var default: Layout
    var portrait: Layout? = null
    var landscape: Layout? = null

    /**
     * Reads the default layout only and ignores the overrides; because default is lateinit, it
     * throws if default has not been set.
     */
    val backgroundColor: String?
        get() = default.backgroundColor

    val margins: Margin
        get() = default.margins

    fun getBackgroundColorID(orientation: Int): String? {
        return when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> (portrait ?: default).backgroundColorID
            Configuration.ORIENTATION_LANDSCAPE -> (landscape ?: default).backgroundColorID
            else -> return default.backgroundColorID
        }
    }

    fun getBackgroundColor(orientation: Int): String? {
        return when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> (portrait ?: default).backgroundColor
            Configuration.ORIENTATION_LANDSCAPE -> (landscape ?: default).backgroundColor
            else -> return default.backgroundColor
        }
    }

    constructor(identifier: String) : this() {
        this.identifier = identifier
    }

    /**
     * Because default is lateinit, copying a FrameStyle whose default was never set throws
     * UninitializedPropertyAccessException.
     */
    constructor(from: FrameStyle) : this() {
        identifier = from.identifier
        default = Layout(from.default)
        portrait = from.portrait?.let { Layout(it) }
        landscape = from.landscape?.let { Layout(it) }
    }

    open class Layout() : Verifiable, Serializable {
        var margins: Margin = Margin()
        @field:ColorString
        var backgroundColor: String? = null
        var backgroundColorID: String? = null

        constructor(from: Layout) : this() {
            backgroundColor = from.backgroundColor
            backgroundColorID = from.backgroundColorID
            margins = Margin(from.margins)
        }
    }

    /**
     * Layout.margins is non-null, so the fallback applies only when the matching override is null;
     * for example, landscape orientation with landscape null returns default.margins.
     */
    fun getMargins(orientation: Int): Margin {
        val margins = when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> portrait?.margins
            Configuration.ORIENTATION_LANDSCAPE -> landscape?.margins
            else -> null
        }
        return margins ?: default.margins
    }

}
