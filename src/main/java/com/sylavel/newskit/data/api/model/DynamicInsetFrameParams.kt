/*
 * Wraps a dynamic inset that may carry a web view, an image and a body frame, each optional. The
 * copy constructor copies each non-null part through its own copy constructor and leaves missing
 * parts null.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.frames.BodyFrameParams

/**
 * A container for a dynamic inset being stored in a container
 */
open class DynamicInsetFrameParams : FrameParams {
    var webview: WebViewFrameParams? = null
    var image: ImageFrameParams? = null
    var body: BodyFrameParams? = null

    constructor() : super()
    constructor(from: DynamicInsetFrameParams) : super(from) {
        this.webview = from.webview?.let { WebViewFrameParams(it) }
        this.image = from.image?.let { ImageFrameParams(it) }
        this.body = from.body?.let { BodyFrameParams(it) }
    }
}
