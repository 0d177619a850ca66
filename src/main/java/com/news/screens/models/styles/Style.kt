/*
 * Holds lists of frame, text and color styles; the copy constructor gives new lists that hold the
 * same style objects and keeps null lists null.
 */
package com.news.screens.models.styles

import java.io.Serializable

open class Style : Serializable {
    var frameStyles: List<FrameStyle>? = null
    var textStyles: List<FrameTextStyle>? = null
    var colorStyles: List<ColorStyle>? = null

    constructor()

    constructor(from: Style) {
        this.frameStyles = from.frameStyles?.toList()
        this.textStyles = from.textStyles?.toList()
        this.colorStyles = from.colorStyles?.toList()

    }
}
