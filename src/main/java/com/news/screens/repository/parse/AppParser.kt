package com.news.screens.repository.parse

import com.google.gson.Gson
import com.news.screens.models.base.App

/**
 * Parser of the App document; subclasses name the App class of the app.
 */
abstract class AppParser<T : App<*>>(gson: Gson) : BaseParser<T>(gson)
