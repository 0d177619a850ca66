/*
 * Holds one frame's grid placement as mutable fields with defaults: start column 0, span 1,
 * intrinsic height and all flags off. The copy constructor builds new Height, Wrapping and
 * StickyBehavior objects rather than sharing them, while id and the plain values are just
 * assigned.
 */
package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

/**
 * Placement of a frame in the container grid, referred to by id from the frames.
 * columnStart is 0-based; columnSpan counts columns. height defaults to intrinsic.
 */
open class FrameLayout() : Verifiable, Serializable {
    /**
     * Because id is lateinit, reading it before a constructor or the parser sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var id: String
    var columnStart: Int = 0
    var columnSpan: Int = 1
    var height: Height = Height.intrinsic()
    @SerializedName("tuckingEnabled")
    var isTuckingEnabled: Boolean = false
    @SerializedName("forcePosition")
    var isForcePosition: Boolean = false
    var tuckingTolerance: Float = 0f
    @SerializedName("ignoresContainerMargin")
    var isIgnoresContainerMargin: Boolean = false
    @SerializedName("ignoreContainerGutter")
    var isIgnoreContainerGutter: Boolean = false
    var wrapping: Wrapping? = null
    var stickyBehavior: StickyBehavior? = null

    constructor(id: String) : this() {
        this.id = id
    }

    constructor(from: FrameLayout) : this() {
        id = from.id
        columnStart = from.columnStart
        columnSpan = from.columnSpan
        height = Height(from.height)
        isTuckingEnabled = from.isTuckingEnabled
        isForcePosition = from.isForcePosition
        tuckingTolerance = from.tuckingTolerance
        isIgnoresContainerMargin = from.isIgnoresContainerMargin
        isIgnoreContainerGutter = from.isIgnoreContainerGutter
        // A null value stays null; only a present value is copied into a new object.
        wrapping = from.wrapping?.let { Wrapping(it) }
        stickyBehavior = from.stickyBehavior?.let { StickyBehavior(it) }
    }
}
