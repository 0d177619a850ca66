/*
 * Registers the web view frame: a frame factory maps the "HLWebview" type key to HLWebViewFrame,
 * and a view-holder factory inflates the frame layout for VIEW_TYPE_WEB_VIEW.
 */
@file:JvmName("HLWebViewFrameKt")

package com.sylavel.knewz.frames

import com.sylavel.knewz.R

@JvmName("newsLetterFrameFactory")
private fun newsLetterFrameFactory() = HLFrameFactory<HLWebViewFrameParams>(
    typeKey = "HLWebview",
    type = HLWebViewFrameParams::class.java
) { context, params ->
    HLWebViewFrame(context, params)
}

@JvmName("newsLetterFrameViewHolderFactory")
private fun newsLetterFrameViewHolderFactory() = HLFrameViewHolderFactory<
        HLWebViewFrame.ViewHolder, HLWebViewFrame, HLWebViewFrameParams>(
    viewTypes = arrayOf(HLWebViewFrame.VIEW_TYPE_WEB_VIEW)
) { layoutInflater, parent, _ ->
    HLWebViewFrame.ViewHolder(
        layoutInflater.inflate(R.layout.hlweb_view_frame, parent, false)
    )
}

/**
 * The one public function here; it pairs both private factories in a single registry.
 */
@JvmName("webViewViewHolderRegistry")
fun webViewViewHolderRegistry() =
    HLFrameViewHolderRegistry<HLWebViewFrameParams, HLWebViewFrame, HLWebViewFrame.ViewHolder>(
        frameFactory = newsLetterFrameFactory(),
        frameViewHolderFactory = newsLetterFrameViewHolderFactory()
    )
