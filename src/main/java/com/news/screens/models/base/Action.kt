package com.news.screens.models.base

import java.io.Serializable

/**
 * Something a frame does when tapped, keyed by name in the container's actions. The JSON "type"
 * picks the subclass registered in ScreenKitApplication.registerActions.
 */
open class Action : Serializable {
    var type: String? = null
}
