package com.news.screens.models

import com.news.screens.models.base.Addition
import com.news.screens.models.base.TargetType

/**
 * A link over rangeLength characters of a text from rangeStart. value is the URL; target says
 * whether it opens in the in-app browser (EMBEDDED) or outside the app. JSON type "link".
 */
open class LinkAddition() : Addition() {
    var value: String? = null
    var rangeStart: Int = 0
    var rangeLength: Int = 0
    var target: TargetType? = null

    constructor(from: LinkAddition) : this() {
        type = from.type
        value = from.value
        rangeStart = from.rangeStart
        rangeLength = from.rangeLength
        target = from.target
    }
}
