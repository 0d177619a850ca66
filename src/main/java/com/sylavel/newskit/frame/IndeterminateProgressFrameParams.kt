package com.sylavel.newskit.frame

import com.news.screens.models.base.FrameParams

/**
 * Params of a frame that shows an indeterminate progress indicator; only the common frame fields.
 */
open class IndeterminateProgressFrameParams : FrameParams {

    constructor() : super()

    constructor(from: IndeterminateProgressFrameParams) : super(from)
}
