/*
 * Full-coverage screen metadata carrying share properties and a tag list, which is empty by
 * default.
 */
package com.sylavel.knewz.collections

import com.sylavel.knewz.frames.ShareProperties
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata

class FullCoverageScreenMetadata : CollectionScreenMetadata {
    var shareProperties: ShareProperties? = null

    var tags: List<String> = listOf()

    constructor() : super()

    /**
     * The copy shares the source's tag list and share properties object instead of duplicating
     * them.
     */
    constructor(from: FullCoverageScreenMetadata) : super(from) {
        shareProperties = from.shareProperties
        tags = from.tags
    }
}
