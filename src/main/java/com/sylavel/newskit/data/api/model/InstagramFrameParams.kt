package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams

/**
 * An Instagram post embedded through its URL.
 */
open class InstagramFrameParams : FrameParams {
    var url: String? = null

    constructor() : super()

    constructor(from: InstagramFrameParams) : super(from) {
        url = from.url
    }
}
