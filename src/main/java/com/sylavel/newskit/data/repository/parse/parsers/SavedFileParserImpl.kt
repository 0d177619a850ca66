/*
 * Binds the Gson-backed base parser to the SavedFile model by returning its class from getType,
 * with no custom parsing.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.google.gson.Gson
import com.news.screens.repository.parse.BaseParser
import com.sylavel.newskit.data.api.model.SavedFile

open class SavedFileParserImpl(gson: Gson) : BaseParser<SavedFile>(gson), SavedFileParser {
    override fun getType(): Class<SavedFile> {
        return SavedFile::class.java
    }
}
