package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

/**
 * Insets in dp, given in the order of View.setPadding: left, top, right, bottom.
 */
open class Padding() : Verifiable, Serializable {
    var left: Int = 0
    var top: Int = 0
    var right: Int = 0
    var bottom: Int = 0

    constructor(left: Int, top: Int, right: Int, bottom: Int) : this() {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
    }

    constructor(from: Padding) : this(from.left, from.top, from.right, from.bottom)
}
