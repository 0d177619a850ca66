package com.news.screens.models.styles

import com.news.screens.models.base.Addition
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

/**
 * A text with its style. textStyleID names a FrameTextStyle of the container; the values of that
 * style fill in whatever the text does not set itself (see setFrameTextStyleFromMap).
 */
open class Text() : Verifiable, Serializable {
    var text: String = ""
    var textStyle: TextStyle? = null
    var textStyleID: String? = null
    var textAlignment: TextAlignment? = null
    var textInset: Padding? = null
    var linkTextStyle: TextStyle? = null
    /**
     * 0 means no line limit.
     */
    var maxNumberOfLines: Int = 0
    var selectable: Boolean = false
    var inlineTextStyles: List<InlineTextStyle>? = null
    var additions: List<Addition>? = null

    constructor(text: String) : this() {
        this.text = text
    }

    /**
     * Styles, inset and inline styles are copied into new objects; additions are shared.
     */
    constructor(from: Text) : this() {
        text = from.text
        textStyle = from.textStyle?.let { TextStyle(it) }
        textStyleID = from.textStyleID
        textAlignment = from.textAlignment
        textInset = from.textInset?.let { Padding(it) }
        linkTextStyle = from.linkTextStyle?.let { TextStyle(it) }
        maxNumberOfLines = from.maxNumberOfLines
        selectable = from.selectable
        inlineTextStyles = from.inlineTextStyles?.map { InlineTextStyle(it) }
        additions = from.additions?.toList()
    }

    /**
     * Applies the FrameTextStyle named by textStyleID: each of its values is taken only where this
     * text has none of its own. Without a textStyleID, or with an unknown one, nothing changes.
     */
    fun setFrameTextStyleFromMap(frameTextStyles: Map<String, FrameTextStyle>) {
        val frameTextStyle = textStyleID?.let { frameTextStyles[it] } ?: return
        if (textStyle == null) textStyle = TextStyle(frameTextStyle.textStyle)
        if (textAlignment == null) textAlignment = frameTextStyle.textAlignment
        if (textInset == null) textInset = frameTextStyle.textInset?.let { Padding(it) }
        if (linkTextStyle == null) linkTextStyle = frameTextStyle.linkTextStyle?.let { TextStyle(it) }
        if (maxNumberOfLines == 0) maxNumberOfLines = frameTextStyle.maxNumberOfLines
    }
}
