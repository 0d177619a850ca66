/*
 * Parses JSON arrays into typed lists with Gson, using either a reified type token or a runtime
 * Class; the String overloads return an empty list for blank input.
 */
package com.news.screens.util.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Reader
import java.io.StringReader
import java.lang.reflect.Type

inline fun <reified T> Gson.parseList(reader: Reader): List<T> =
    fromJson(reader, genericType<List<T>>())

fun <T> Gson.parseList(
    reader: Reader,
    clazz: Class<T>
): List<T> =
    TypeToken.getParameterized(List::class.java, clazz).let { type ->
        fromJson(reader, type.type)
    }

inline fun <reified T> Gson.parseList(json: String): List<T> = if (json.isBlank()) {
    listOf()
} else {
    parseList(StringReader(json))
}

fun <T> Gson.parseList(
    json: String,
    clazz: Class<T>
): List<T> =
    if (json.isBlank()) {
        listOf()
    } else {
        parseList(StringReader(json), clazz)
    }

/**
 * The anonymous subclass keeps T in its supertype, so Gson receives the full generic type.
 */
inline fun <reified T> genericType(): Type = object : TypeToken<T>() {}.type
