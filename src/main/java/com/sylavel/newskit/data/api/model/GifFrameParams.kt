package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams

/**
 * An animated image; it plays on its own only when autoPlay is set, and repeats when looping is set.
 */
open class GifFrameParams : FrameParams {
    var image: Image? = null
    @SerializedName("autoPlay")
    var isAutoPlay: Boolean = false
    @SerializedName("looping")
    var isLooping: Boolean = false

    constructor() : super()

    constructor(from: GifFrameParams) : super(from) {
        image = from.image?.let { Image(it) }
        isAutoPlay = from.isAutoPlay
        isLooping = from.isLooping
    }
}
