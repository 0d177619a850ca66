/*
 * Holds a height as a type string plus a numeric value; the copy constructor reads the source's
 * lateinit type, so copying a source whose type was never set throws.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

open class FrameLayoutHeight() : Verifiable, Serializable {
    lateinit var type: String
    var value: Double = 0.0

    constructor(type: String, value: Double) : this() {
        this.type = type
        this.value = value
    }

    constructor(from: FrameLayoutHeight) : this() {
        type = from.type
        value = from.value
    }
}
