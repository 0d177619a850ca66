/*
 * Frame parameters for an image with a caption and a credit. The copy constructor builds a new
 * Image or Text from each non-null part and leaves null parts null.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

/**
 * An image with an optional caption and credit.
 */
open class ImageFrameParams : FrameParams {
    var image: Image? = null
    var caption: Text? = null
    var credit: Text? = null

    constructor() : super()

    constructor(from: ImageFrameParams) : super(from) {
        image = from.image?.let { Image(it) }
        caption = from.caption?.let { Text(it) }
        credit = from.credit?.let { Text(it) }
    }
}
