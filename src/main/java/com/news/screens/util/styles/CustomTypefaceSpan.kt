/*
 * Swaps the paint's font family for the given typeface while keeping the paint's current bold or
 * italic style, for both drawing and measuring.
 */
package com.news.screens.util.styles

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val font: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        update(textPaint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        update(textPaint)
    }

    fun update(textPaint: TextPaint) {
        // A paint with no typeface yields style 0, which is Typeface.NORMAL.
        textPaint.typeface = Typeface.create(font, (textPaint.typeface?.style ?: 0))
    }
}
