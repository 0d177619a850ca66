package com.sylavel.newskit.data.screens.newskit.screens

import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata

/**
 * A [CollectionScreen] model, a [Screen] with [CollectionScreenMetadata].
 */
open class CollectionScreen<T : CollectionScreenMetadata> : Screen<T> {

    /**
     * Cursor of the next page of this collection; null on the last page.
     */
    var nextPage: String? = null

    constructor() : super()

    constructor(id: String, frames: List<FrameParams>) : super(id, frames)

    /**
     * Screen copies its own fields; the next-page cursor is copied here.
     */
    constructor(from: CollectionScreen<T>) : super(from) {
        nextPage = from.nextPage
    }
}
