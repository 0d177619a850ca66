/*
 * Holds search response metadata such as the display name, result count, query and paging
 * position, with a field-by-field copy constructor.
 */
package com.sylavel.knewz.collections.search

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

class SearchResultMetadata : Serializable, Verifiable {
    lateinit var displayName: String
    @SerializedName("object")
    lateinit var type: String
    @ColorString
    var backgroundColor: String? = null
    /**
     * Filled from the JSON key results, just as type comes from object; numbers left unset stay 0.
     */
    @SerializedName("results")
    var count: Int = 0
    var query: String? = null
    var cursor: Int = 0
    var resultsPerPage: Int = 0
    var existingTitles: String? = null

    constructor()

    /**
     * Requires displayName and type to be set on the source, since reading an unset lateinit
     * property throws.
     */
    constructor(from: SearchResultMetadata) {
        this.displayName = from.displayName
        this.type = from.type
        this.backgroundColor = from.backgroundColor
        this.count = from.count
        this.query = from.query
        this.cursor = from.cursor
        this.resultsPerPage = from.resultsPerPage
        this.existingTitles = from.existingTitles
    }
}
