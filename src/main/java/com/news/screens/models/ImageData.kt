package com.news.screens.models

import java.io.Serializable

/**
 * One gallery entry: the image with its caption and credit as plain text.
 */
open class ImageData(var image: Image) : Serializable {
    var caption: String? = null
    var credit: String? = null

    constructor(from: ImageData) : this(Image(from.image)) {
        caption = from.caption
        credit = from.credit
    }
}
