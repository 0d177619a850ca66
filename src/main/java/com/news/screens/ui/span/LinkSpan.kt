package com.news.screens.ui.span

import android.text.TextPaint
import android.text.style.URLSpan

/**
 * A link opened the default [URLSpan] way (an ACTION_VIEW intent, so outside the app), drawn with
 * an underline only when the link style asks for one.
 */
class LinkSpan(url: String, val underline: Boolean) : URLSpan(url) {

    /**
     * super is not called, so the link keeps the text's colour.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = underline
    }
}
