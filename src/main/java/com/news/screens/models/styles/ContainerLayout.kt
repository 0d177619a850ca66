package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

/**
 * Grid of a container: number of columns, gutter between them (dp) and outer margins. With
 * tucking enabled, frames may move up into free space of earlier rows.
 */
open class ContainerLayout() : Verifiable, Serializable {
    var columns: Int = 1
    var gutter: Int = 0
    var margins: Margin = Margin()
    @SerializedName("tuckingEnabled")
    var isTuckingEnabled: Boolean = false

    constructor(isTuckingEnabled: Boolean, columns: Int, gutter: Int, margins: Margin) : this() {
        this.isTuckingEnabled = isTuckingEnabled
        this.columns = columns
        this.gutter = gutter
        this.margins = margins
    }

    constructor(from: ContainerLayout) : this() {
        columns = from.columns
        gutter = from.gutter
        margins = Margin(from.margins)
        isTuckingEnabled = from.isTuckingEnabled
    }
}
