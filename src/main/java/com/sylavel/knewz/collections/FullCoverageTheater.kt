/*
 * Collection theater over full-coverage screens; the private constructor blocks direct
 * construction from other code. The nested entry pairs this class with the label "fcp-collection"
 * for the type registry, so a theater carrying that label resolves to this class.
 */
package com.sylavel.knewz.collections

import com.news.screens.models.base.Theater
import com.news.screens.util.TypeRegistry
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata
import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater

class FullCoverageTheater private constructor() :
    BaseCollectionTheater<FullCoverageCollectionScreen, CollectionTheaterMetadata>() {

    class FullCoverageTheaterEntry : TypeRegistry.Entry<Theater<*, *>> {
        override fun getType(): Class<FullCoverageTheater> {
            return FullCoverageTheater::class.java
        }

        override fun getLabel(): String {
            return "fcp-collection"
        }
    }
}
