package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams

/**
 * A Facebook post embedded through its oEmbed URL.
 */
open class FacebookOembedFrameParams : FrameParams {
    var url: String? = null

    constructor() : super()

    constructor(from: FacebookOembedFrameParams) : super(from) {
        url = from.url
    }
}
