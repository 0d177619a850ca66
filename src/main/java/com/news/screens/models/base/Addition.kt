package com.news.screens.models.base

import java.io.Serializable

/**
 * Extra content attached to a Text. The JSON "type" picks the subclass registered in
 * ScreenKitApplication.registerAdditions (for example "link": LinkAddition).
 */
open class Addition : Serializable {
    var type: String? = null
}
