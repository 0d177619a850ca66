package com.news.screens.models.base

import java.io.Serializable

/**
 * A typed content item; apps register its subtypes by the JSON "type".
 */
open class ContentEntry : Serializable {
    var type: String? = null
}
