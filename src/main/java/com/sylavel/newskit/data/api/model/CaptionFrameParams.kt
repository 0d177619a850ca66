package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams

/**
 * A container for a text caption
 */
open class CaptionFrameParams : FrameParams {
    var caption: com.news.screens.models.styles.Text? = null

    constructor() : super()
    constructor(from: CaptionFrameParams) : super(from) {
        // The caption goes into a new Text, so the copy shares no Text.
        this.caption = from.caption?.let { com.news.screens.models.styles.Text(it) }
    }

    //Note that this will be a wrapper around a text object
}
