/*
 * Binds the inherited Gson-backed AppParser to NewskitApp, reporting NewskitApp as the class it
 * targets.
 */
package com.sylavel.newskit.data.screens.newskit.app

import com.google.gson.Gson
import com.news.screens.repository.parse.AppParser

/**
 * [AppParser] implementation for [NewskitApp].
 */
open class NewskitAppParser(gson: Gson) : AppParser<NewskitApp>(gson) {
    override fun getType(): Class<NewskitApp> = NewskitApp::class.java
}
