package com.news.screens.models.styles

import android.graphics.Rect
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable

/**
 * Font, size (sp) and colors of a text or of a range of it. kern is the letter spacing in em and
 * lineSpacing the extra line height as a fraction of the font size.
 */
open class TextStyle() : Verifiable, Serializable {
    var fontName: String? = null
    var fontSize: Int = 0
    @field:ColorString
    var textColor: String? = null
    var textColorID: String? = null
    @field:ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null
    var underline: Boolean = false
    var kern: Float = 0f
    var lineSpacing: Float = 0f

    /**
     * Area the text flows around (set at runtime by inset frames, never parsed nor stored).
     */
    @Transient
    var exclusion: Rect? = null

    constructor(from: TextStyle) : this() {
        fontName = from.fontName
        fontSize = from.fontSize
        textColor = from.textColor
        textColorID = from.textColorID
        backgroundColor = from.backgroundColor
        backgroundColorID = from.backgroundColorID
        underline = from.underline
        kern = from.kern
        lineSpacing = from.lineSpacing
        exclusion = from.exclusion?.let { Rect(it) }
    }
}
