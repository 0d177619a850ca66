/*
 * Gallery frame parameters. The copy constructor makes a new list that holds the same frame
 * objects, so the inner frames are shared.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams

/**
 * A horizontally scrolling gallery of frames.
 */
open class ScrollingGalleryFrameParams : FrameParams {
    var frames: List<FrameParams>? = null

    constructor() : super()

    constructor(from: ScrollingGalleryFrameParams) : super(from) {
        frames = from.frames?.toList()
    }
}
