package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

/**
 * Shows the device location as a text; the frame fills location in.
 */
open class LocationFrameParams : FrameParams {
    var location: Text? = null

    constructor() : super()

    constructor(from: LocationFrameParams) : super(from) {
        location = from.location?.let { Text(it) }
    }
}
