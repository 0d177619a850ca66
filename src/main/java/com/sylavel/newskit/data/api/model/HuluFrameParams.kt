package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams

/**
 * A Hulu embed: played inline, or opened from a tap when inline is false.
 */
open class HuluFrameParams : FrameParams {
    var url: String? = null
    var inline: Boolean = false

    constructor() : super()

    constructor(from: HuluFrameParams) : super(from) {
        url = from.url
        inline = from.inline
    }
}
