package com.news.screens.repository.parse

import com.google.gson.Gson
import com.news.screens.models.base.Theater

/**
 * Default TheaterParser: reads any theater as Theater, so the registered subclass is chosen by
 * its JSON "type".
 */
open class TheaterCoreParser(gson: Gson) : TheaterParser<Theater<*, *>>(gson) {
    @Suppress("UNCHECKED_CAST")
    override fun getType(): Class<Theater<*, *>> = Theater::class.java as Class<Theater<*, *>>
}
