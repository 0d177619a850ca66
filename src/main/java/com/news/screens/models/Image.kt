package com.news.screens.models

import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import com.news.screens.ui.NCImageView

import java.io.Serializable

/**
 * An image by URL, with its intrinsic size (0 when unknown) and how NCImageView fits and aligns
 * it. backgroundColor shows while the image loads.
 */
open class Image() : Verifiable, Serializable {
    var url: String = ""
    var width: Int = 0
    var height: Int = 0
    @field:ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null
    var fillMode: NCImageView.FillMode? = null
    var verticalAlignment: NCImageView.VerticalAlignment? = null
    var horizontalAlignment: NCImageView.HorizontalAlignment? = null

    constructor(url: String) : this() {
        this.url = url
    }

    constructor(from: Image) : this() {
        url = from.url
        width = from.width
        height = from.height
        backgroundColor = from.backgroundColor
        backgroundColorID = from.backgroundColorID
        fillMode = from.fillMode
        verticalAlignment = from.verticalAlignment
        horizontalAlignment = from.horizontalAlignment
    }
}
