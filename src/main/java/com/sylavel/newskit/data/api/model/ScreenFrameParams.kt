package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen

/**
 * A frame that shows a whole screen inline.
 */
open class ScreenFrameParams : FrameParams {
    var screen: Screen<*>? = null

    constructor() : super()

    constructor(from: ScreenFrameParams) : super(from) {
        screen = from.screen
    }
}
