/*
 * Binds the Gson-backed base parser to the Manifest model by returning its class from getType,
 * with no custom parsing.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.google.gson.Gson
import com.news.screens.repository.parse.BaseParser
import com.sylavel.newskit.data.api.model.Manifest

open class ManifestParserImpl(gson: Gson) : BaseParser<Manifest>(gson), ManifestParser {

    override fun getType(): Class<Manifest> {
        return Manifest::class.java
    }
}
