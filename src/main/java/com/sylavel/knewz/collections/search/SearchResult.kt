/*
 * Holds a search response of id, metadata and frame parameters, with a copy constructor.
 */
package com.sylavel.knewz.collections.search

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

class SearchResult : Serializable,Verifiable
{
    lateinit var id: String
    @SerializedName("metadata")
    lateinit var searchResultMetadata: SearchResultMetadata
    lateinit var frames: List<FrameParams>

    constructor()

    // Metadata is copied into a new object and frames into a new list of the same elements. The
    // source must have every lateinit property set.
    constructor(from: SearchResult) {
        this.id = from.id
        this.searchResultMetadata = SearchResultMetadata(from.searchResultMetadata)
        this.frames = from.frames.toList()
    }
}
