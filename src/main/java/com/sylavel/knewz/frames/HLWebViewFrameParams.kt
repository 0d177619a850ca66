package com.sylavel.knewz.frames

import com.news.screens.models.base.FrameParams
import com.sylavel.knewz.utils.Border

/**
 * @param value a URL for a web site or an html string, depending on asHtml.
 * @param asHtml boolean. if true, use html as source for WebView otherwise use value as URL (Web URL)
 * @param isBase64Encoded boolean. if true, html is encoded using Base64 (If AsHtml true and this true,
 * value is html encoded on Base64 string)
 * @param cssUrl is a CSS used to style html (only if param asHtml = true)
 */
data class HLWebViewFrameParams(
    val value: String,
    val asHtml: Boolean?,
    val isBase64Encoded: Boolean?,
    val isScrollable: Boolean?,
    val cssUrl: String?,
    val border: Border?,
    val allowsInlineMediaPlayback: Boolean?
) : FrameParams()
