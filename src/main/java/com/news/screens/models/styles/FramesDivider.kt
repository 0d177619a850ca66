/*
 * Holds divider settings: an enable switch, flags to ignore the vertical and horizontal gutters, a
 * color string or color ID, and a stroke size; the copy constructor copies every field.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable

open class FramesDivider() : Verifiable, Serializable {
    var enable: Boolean = false
    var ignoreVerticalDividerGutter: Boolean = false
    var ignoreHorizontalDividerGutter: Boolean = false
    @field:ColorString
    var color: String? = null
    var colorID: String? = null
    var strokeSize: Int = 0

    constructor(from: FramesDivider) : this() {
        enable = from.enable
        ignoreVerticalDividerGutter = from.ignoreVerticalDividerGutter
        ignoreHorizontalDividerGutter = from.ignoreHorizontalDividerGutter
        color = from.color
        colorID = from.colorID
        strokeSize = from.strokeSize
    }
}
