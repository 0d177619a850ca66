/*
 * Frame parameters holding one quote text. The copy constructor builds a new Text from it when it
 * is present.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

/**
 * A pulled quote.
 */
open class PullquoteFrameParams : FrameParams {
    var pullquote: Text? = null

    constructor() : super()

    constructor(from: PullquoteFrameParams) : super(from) {
        pullquote = from.pullquote?.let { Text(it) }
    }
}
