/*
 * Holds a YouTube video id with inline and autoplay flags, copied field by field after the base
 * FrameParams state.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams

open class YoutubeFrameParams : FrameParams {

    var videoId: String? = null

    /**
     * Gson binds the JSON keys inline and autoplay to these is-prefixed fields.
     */
    @SerializedName("inline")
    var isInline: Boolean = false

    @SerializedName("autoplay")
    var isAutoplay: Boolean = false

    constructor()

    // Copy constructor
    constructor(from: YoutubeFrameParams) : super(from) {
        videoId = from.videoId
        isInline = from.isInline
        isAutoplay = from.isAutoplay
    }
}
