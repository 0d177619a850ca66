/*
 * Binds the Gson-backed base parser to the SearchResult model by returning its class from getType,
 * with no custom parsing.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.google.gson.Gson
import com.news.screens.repository.parse.BaseParser
import com.sylavel.newskit.data.api.model.SearchResult

open class SearchParserImpl(gson: Gson) : BaseParser<SearchResult>(gson), SearchParser {
    override fun getType(): Class<SearchResult> {
        return SearchResult::class.java
    }
}
