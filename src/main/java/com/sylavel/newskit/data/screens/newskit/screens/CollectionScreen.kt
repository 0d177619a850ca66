/*
 * Narrows Screen so its metadata type must extend CollectionScreenMetadata; every constructor
 * forwards unchanged to the matching Screen constructor.
 */
package com.sylavel.newskit.data.screens.newskit.screens

import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata

/**
 * A [CollectionScreen] model, a [Screen] with [CollectionScreenMetadata].
 */
open class CollectionScreen<T : CollectionScreenMetadata> : Screen<T> {

    constructor() : super()

    constructor(id: String, frames: List<FrameParams>) : super(id, frames)

    /**
     * Copying of the source screen, metadata included, is left to Screen's copy constructor.
     */
    constructor(from: CollectionScreen<T>) : super(from)
}
