/*
 * Binds the Gson-backed base parser to the Edition model by returning its class from getType, with
 * no custom parsing.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.google.gson.Gson
import com.news.screens.repository.parse.BaseParser
import com.sylavel.newskit.data.api.model.Edition

open class EditionParserImpl(gson: Gson) : BaseParser<Edition>(gson), EditionParser {

    override fun getType(): Class<Edition> {
        return Edition::class.java
    }

}
