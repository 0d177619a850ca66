/*
 * Applies a text style to the range given by start and length; the copy constructor makes a new
 * TextStyle when one is set.
 */
package com.news.screens.models.styles

import java.io.Serializable

open class InlineTextStyle() : Serializable {
    var rangeStart: Int = 0
    var rangeLength: Int = 0
    var textStyle: TextStyle? = null

    constructor(from: InlineTextStyle) : this() {
        rangeStart = from.rangeStart
        rangeLength = from.rangeLength
        textStyle = from.textStyle?.let { TextStyle(it) }
    }

}
