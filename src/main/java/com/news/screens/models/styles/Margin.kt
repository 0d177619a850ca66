package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

/**
 * Margins in dp. JSON gives either an object or a single number (top and bottom, see
 * MarginTypeAdapterFactory).
 */
open class Margin() : Verifiable, Serializable {
    var top: Int = 0
    var bottom: Int = 0
    var left: Int = 0
    var right: Int = 0

    /**
     * Same order as View.setPadding: left, top, right, bottom.
     */
    constructor(left: Int, top: Int, right: Int, bottom: Int) : this() {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
    }

    constructor(from: Margin) : this() {
        top = from.top
        bottom = from.bottom
        left = from.left
        right = from.right
    }
}
