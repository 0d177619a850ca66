package com.news.screens.repository.parse

import com.google.gson.Gson
import com.news.screens.models.base.Theater

/**
 * Parser of theater documents. The theaters RuntimeTypeAdapterFactory picks the registered
 * subclass by the JSON "type".
 */
abstract class TheaterParser<T : Theater<*, *>>(gson: Gson) : BaseParser<T>(gson)
