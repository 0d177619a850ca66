package com.news.screens.models.base

/**
 * Opens the theater theaterId, at screenId when given. JSON type "navigation".
 */
open class NavigationAction : Action() {
    var theaterId: String? = null
    var screenId: String? = null
}
