/*
 * Gson parser whose type hook tells the base parser to build FilterCollectionResult objects.
 */
package com.sylavel.knewz.collections

import com.google.gson.Gson
import com.news.screens.repository.parse.BaseParser

class FilterCollectionResultParser(gson: Gson) : BaseParser<FilterCollectionResult>(gson) {
    override fun getType(): Class<FilterCollectionResult> = FilterCollectionResult::class.java
}
