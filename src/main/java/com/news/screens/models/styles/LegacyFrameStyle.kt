/*
 * Converts a single-layout style into a FrameStyle whose default is this object itself, with no
 * orientation overrides.
 */
package com.news.screens.models.styles

open class LegacyFrameStyle : FrameStyle.Layout() {

    lateinit var identifier: String

    open fun toFrameStyle(): FrameStyle {
        val style = FrameStyle()
        style.identifier = identifier
        style.default = this
        return style
    }
}
