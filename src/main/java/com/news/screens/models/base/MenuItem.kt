package com.news.screens.models.base

import java.io.Serializable

/**
 * An entry of the app menu: id of a theater (or screen) and its display name.
 */
open class MenuItem : Serializable {
    lateinit var id: String
    var name: String? = null
}
