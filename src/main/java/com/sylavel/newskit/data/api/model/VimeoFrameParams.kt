/*
 * Holds a Vimeo video id for a frame and copies it after the base FrameParams state.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams

open class VimeoFrameParams : FrameParams {

    var videoId: String? = null

    constructor()

    // Copy constructor
    constructor(from: VimeoFrameParams) : super(from) {
        videoId = from.videoId
    }
}
