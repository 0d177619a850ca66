/*
 * Narrows Screen so its metadata type must extend ArticleMetadata; each constructor forwards
 * unchanged to the matching Screen constructor.
 */
package com.sylavel.newskit.data.screens.newskit.screens

import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata

/**
 * An [ArticleScreen] model, a [Screen] with [ArticleMetadata].
 */
open class ArticleScreen<T : ArticleMetadata> : Screen<T> {

    constructor() : super()

    constructor(id: String, frames: List<FrameParams>) : super(id, frames)

    /**
     * Copying is done entirely by Screen's own copy constructor.
     */
    constructor(from: ArticleScreen<T>) : super(from)
}
