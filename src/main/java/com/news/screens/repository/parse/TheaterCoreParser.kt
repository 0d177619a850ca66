package com.news.screens.repository.parse

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets

/**
 * Default TheaterParser: reads any theater as Theater, so the registered subclass is chosen by
 * its JSON "type". A theater of an unregistered type is read as Theater<Screen, Object>, so its
 * screens are still Screens.
 */
open class TheaterCoreParser(gson: Gson) : TheaterParser<Theater<*, *>>(gson) {
    @Suppress("UNCHECKED_CAST")
    override fun getType(): Class<Theater<*, *>> = Theater::class.java as Class<Theater<*, *>>

    private val theaterType: Type =
        TypeToken.getParameterized(Theater::class.java, Screen::class.java, Any::class.java).type

    override fun getListType(): Type = TypeToken.getParameterized(List::class.java, theaterType).type

    override fun parse(input: InputStream): Theater<*, *> =
        gson.fromJson<Theater<*, *>>(InputStreamReader(input, StandardCharsets.UTF_8), theaterType)
            ?: throw JsonParseException("Empty document, expected a theater")
}
