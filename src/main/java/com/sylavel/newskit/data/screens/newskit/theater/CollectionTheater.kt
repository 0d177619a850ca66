/*
 * An open, concrete theater that fixes BaseCollectionTheater's type parameters:
 * CollectionScreenMetadata for each screen and CollectionTheaterMetadata for the whole theater.
 */
package com.sylavel.newskit.data.screens.newskit.theater

import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen

/**
 * The default collection theater, registered under the "collection" label.
 */
open class CollectionTheater : BaseCollectionTheater<CollectionScreen<CollectionScreenMetadata>, CollectionTheaterMetadata> {

    /**
     * The only constructor takes no arguments and passes straight to the base, so an instance
     * holds only what Theater holds.
     */
    constructor() : super()
}
