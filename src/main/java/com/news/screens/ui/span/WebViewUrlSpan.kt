/*
 * Clickable URL span that opens its link through a web view intent and chooses whether the link
 * text is underlined.
 */
package com.news.screens.ui.span

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import com.news.screens.ui.misc.intent.IntentHelper

class WebViewUrlSpan(val intentHelper: IntentHelper, url: String, val underline: Boolean) : URLSpan(url) {
    override fun onClick(widget: View) {
        widget.context.startActivity(intentHelper.createWebViewIntent(url))
    }

    /**
     * Overrides without calling super, so only underlining is set here.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = underline
    }
}
