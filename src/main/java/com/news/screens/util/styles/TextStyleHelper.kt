/*
 * Four overloads apply text styling to a TextView. Each one takes a textScale factor and a
 * colorStyles map keyed by string. They differ only in what is applied: a Text model, a link
 * addition with an optional style, a whole TextStyle, or a TextStyle limited to a range.
 */
package com.news.screens.util.styles

import android.widget.TextView
import com.news.screens.models.LinkAddition
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.models.styles.TextStyle

/**
 * Applies the [Text] and [TextStyle] models to a [TextView] as spans.
 */
interface TextStyleHelper {

    fun applyToTextView(textView: TextView, text: Text, textScale: Float, colorStyles: Map<String, ColorStyle>)

    fun applyToTextView(
        textView: TextView,
        addition: LinkAddition,
        linkStyle: TextStyle?,
        textScale: Float,
        colorStyles: Map<String, ColorStyle>
    )

    fun applyToTextView(textView: TextView, style: TextStyle, textScale: Float, colorStyles: Map<String, ColorStyle>)

    /**
     * This is the only overload with a range, which is given as a start index plus a length rather
     * than an end index.
     */
    fun applyToTextView(
        textView: TextView,
        style: TextStyle,
        textScale: Float,
        rangeStart: Int,
        rangeLength: Int,
        colorStyles: Map<String, ColorStyle>
    )
}
