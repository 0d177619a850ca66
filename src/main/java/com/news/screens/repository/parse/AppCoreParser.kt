package com.news.screens.repository.parse

import com.google.gson.Gson
import com.news.screens.models.base.App

/**
 * Default AppParser: reads the base App.
 */
open class AppCoreParser(gson: Gson) : AppParser<App<*>>(gson) {
    override fun getType(): Class<App<*>> = App::class.java
}
