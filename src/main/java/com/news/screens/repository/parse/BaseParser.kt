package com.news.screens.repository.parse

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets

/**
 * Parser reading UTF-8 JSON with the given Gson as getType(), or as a list of it (getListType()).
 * An empty body is an error, not a null model.
 */
abstract class BaseParser<T>(protected val gson: Gson) : Parser<T> {

    abstract fun getType(): Class<T>

    /**
     * List<getType()>; override when the element type is generic.
     */
    open fun getListType(): Type = TypeToken.getParameterized(List::class.java, getType()).type

    override fun parse(input: InputStream): T =
        gson.fromJson<T>(InputStreamReader(input, StandardCharsets.UTF_8), getType())
            ?: throw JsonParseException("Empty document, expected ${getType().name}")

    override fun parseList(input: InputStream): List<T> =
        gson.fromJson<List<T>>(InputStreamReader(input, StandardCharsets.UTF_8), getListType())
            ?: emptyList()
}
