package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams

/**
 * A SoundCloud track embedded through its URL.
 */
open class SoundCloudFrameParams : FrameParams {
    var url: String? = null

    constructor() : super()

    constructor(from: SoundCloudFrameParams) : super(from) {
        url = from.url
    }
}
