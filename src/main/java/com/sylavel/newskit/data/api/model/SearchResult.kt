package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import java.io.Serializable

/**
 * One page of a collection search: its frames and the cursors of the next page.
 */
open class SearchResult : Serializable {
    var results: List<FrameParams> = emptyList()
    var cursors: SearchResultCursors = SearchResultCursors()

    constructor()

    constructor(from: SearchResult) {
        results = from.results.toList()
        cursors = SearchResultCursors(from.cursors)
    }
}
