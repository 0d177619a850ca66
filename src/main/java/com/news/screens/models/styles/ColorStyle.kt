package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable

/**
 * A named color with an optional dark-mode variant; the *ID fields of other models refer to a
 * ColorStyle by its identifier.
 */
open class ColorStyle() : Verifiable, Serializable {
    lateinit var identifier: String
    @field:ColorString
    var default: String? = null
    @field:ColorString
    var dark: String? = null

    constructor(identifier: String, default: String?, dark: String?) : this() {
        this.identifier = identifier
        this.default = default
        this.dark = dark
    }

    constructor(from: ColorStyle) : this(from.identifier, from.default, from.dark)
}
