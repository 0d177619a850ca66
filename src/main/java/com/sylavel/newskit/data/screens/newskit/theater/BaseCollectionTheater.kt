package com.sylavel.newskit.data.screens.newskit.theater

import com.news.screens.models.base.Theater
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen

/**
 * A theater of collection screens. Serializable, so a screen view can keep it in its saved state.
 */
abstract class BaseCollectionTheater<S : CollectionScreen<*>, M : CollectionTheaterMetadata> : Theater<S, M> {

    constructor() : super()
}
