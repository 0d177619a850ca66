package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

/**
 * One list element: a bullet text and a body text.
 */
open class ListElementFrameParams : FrameParams {
    var bullet: Text? = null
    var body: Text? = null

    constructor() : super()

    constructor(from: ListElementFrameParams) : super(from) {
        bullet = from.bullet?.let { Text(it) }
        body = from.body?.let { Text(it) }
    }
}
