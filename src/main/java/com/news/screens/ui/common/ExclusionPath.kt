/*
 * Attaches a margin span across a whole Spannable and computes a pixel line height from a text
 * style.
 */
package com.news.screens.ui.common

import android.text.Spannable
import com.news.screens.models.styles.TextStyle

object ExclusionPath {

    fun applyExclusion(width: Int, spannable: Spannable, lineCount: Int): Spannable {
        spannable.setSpan(
            LeadingMarginSpanImp(
                width,
                lineCount
            ), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * fontSize 16, scale 2 and lineSpacing 0.25 give 16 × 2 × 1.25 = 40; toInt truncates any
     * fraction.
     */
    fun getLineHeightFromTextStyle(textStyle: TextStyle, scale: Float) =
        (textStyle.fontSize * scale * (1 + textStyle.lineSpacing)).toInt()

}
