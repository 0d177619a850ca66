package com.news.screens.models.base

import java.io.Serializable

/**
 * Per-screen request info of a theater: the follow domains whose followed categories are sent
 * when the screen is requested.
 */
open class ScreenInfo : Serializable {
    lateinit var id: String
    var followingDomains: List<String>? = null
}
