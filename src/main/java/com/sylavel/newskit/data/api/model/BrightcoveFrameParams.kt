/*
 * Holds the settings for playing a Brightcove video or playlist inside a frame, with inline,
 * autoplay and ad request options.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams

/**
 * Frame parameters for a Brightcove video.
 */
open class BrightcoveFrameParams : FrameParams {
    var videoId: String? = null
    var playlistId: String? = null
    /**
     * Being lateinit, reading publisher before it is set throws
     * UninitializedPropertyAccessException, so copying a source built with the no-argument
     * constructor fails.
     */
    lateinit var publisher: String
    @SerializedName("inline")
    var isInline: Boolean = false

    @SerializedName("autoplay")
    var isAutoplay: Boolean = false
    var adRequestUrls: List<String>? = null

    constructor() : super()
    constructor(from: String) : super() {
        this.publisher = from
    }
    constructor(from: BrightcoveFrameParams) : super(from) {
        this.videoId = from.videoId
        this.playlistId = from.playlistId
        this.publisher = from.publisher
        this.isInline = from.isInline
        this.isAutoplay = from.isAutoplay
        this.adRequestUrls = from.adRequestUrls?.toList()
    }
}
