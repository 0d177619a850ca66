package com.sylavel.newskit.data.api.model

import java.io.Serializable

/**
 * Paging cursors of a result: after is the cursor of the next page.
 */
open class SearchResultCursors : Serializable {
    var before: String? = null
    var after: String? = null

    constructor()

    constructor(from: SearchResultCursors) {
        before = from.before
        after = from.after
    }
}
