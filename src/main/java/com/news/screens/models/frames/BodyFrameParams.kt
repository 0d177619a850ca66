package com.news.screens.models.frames

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

/**
 * Parameters of a body text frame. columnSpan, when set, is the width in columns the frame
 * takes without a layout of its own.
 */
open class BodyFrameParams : FrameParams {
    var body: Text? = null
    var columnSpan: Int? = null

    constructor() : super()

    constructor(from: BodyFrameParams) : super(from) {
        body = from.body?.let { Text(it) }
        columnSpan = from.columnSpan
    }
}
