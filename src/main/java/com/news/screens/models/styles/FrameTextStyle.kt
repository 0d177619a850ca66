/*
 * Bundles a text style with a line limit, alignment, inset and link style; the copy constructor
 * makes new TextStyle and Padding objects for the values that are present and reuses the alignment
 * value.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

open class FrameTextStyle() : Verifiable, Serializable {
    lateinit var identifier: String
    lateinit var textStyle: TextStyle
    var maxNumberOfLines: Int = 0
    var textAlignment: TextAlignment? = null
    var textInset: Padding? = null
    var linkTextStyle: TextStyle? = null

    constructor(identifier: String, textStyle: TextStyle) : this() {
        this.identifier = identifier
        this.textStyle = textStyle
    }

    /**
     * The source's identifier and textStyle are lateinit and must be set before copying, or the
     * copy throws.
     */
    constructor(from: FrameTextStyle) : this() {
        identifier = from.identifier
        textStyle = TextStyle(from.textStyle)
        maxNumberOfLines = from.maxNumberOfLines
        textAlignment = from.textAlignment
        textInset = from.textInset?.let { Padding(it) }
        linkTextStyle = from.linkTextStyle?.let { TextStyle(it) }
    }
}
