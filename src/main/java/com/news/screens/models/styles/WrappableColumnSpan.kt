package com.news.screens.models.styles

import java.io.Serializable

/**
 * Width of a wrappable frame, written in JSON as a string: "0.4cw" (share of the column width),
 * "150dp", or "intrinsic" (the frame's measured width). See WrappableColumnSpanTypeAdapterFactory.
 */
open class WrappableColumnSpan() : Serializable {
    var type: Type = Type.Intrinsic
    var value: Float = 0f

    constructor(type: Type, value: Float) : this() {
        this.type = type
        this.value = value
    }

    constructor(from: WrappableColumnSpan) : this(from.type, from.value)

    enum class Type(val suffix: String) {
        Cw("cw"),
        Dp("dp"),
        Intrinsic("intrinsic")
    }
}
