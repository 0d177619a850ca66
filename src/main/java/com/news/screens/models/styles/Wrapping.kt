package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

/**
 * How a frame shares its row with the text of the next frame: a WRAPPABLE frame takes
 * wrappableColumnSpan of the column and a following WRAPPING frame flows beside it.
 */
open class Wrapping() : Verifiable, Serializable {
    var type: WrappingType? = null
    var wrappableColumnSpan: WrappableColumnSpan? = null

    constructor(from: Wrapping) : this() {
        type = from.type
        wrappableColumnSpan = from.wrappableColumnSpan?.let { WrappableColumnSpan(it) }
    }
}
