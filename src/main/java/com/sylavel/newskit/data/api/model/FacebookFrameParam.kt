package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams

/**
 * A Facebook post loaded through the Graph API.
 */
open class FacebookFrameParam : FrameParams {
    var post: FBPost? = null

    constructor() : super()

    constructor(from: FacebookFrameParam) : super(from) {
        post = from.post?.let { FBPost(it) }
    }
}
