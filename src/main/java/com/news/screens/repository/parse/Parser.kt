package com.news.screens.repository.parse

import java.io.InputStream

/**
 * Turns a response body into a model, or into a list of them. The stream is read to its end but
 * not closed.
 */
interface Parser<T> {
    fun parse(input: InputStream): T

    fun parseList(input: InputStream): List<T>
}
