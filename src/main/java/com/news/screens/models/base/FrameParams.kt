package com.news.screens.models.base

import com.news.screens.models.styles.Effect
import com.news.screens.models.styles.Margin
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable

/**
 * Base of every frame's parameters. The JSON "type" picks the subclass (see the frames
 * RuntimeTypeAdapterFactory in GsonModule). styleID names a FrameStyle and layoutID a FrameLayout
 * of the container; landscapeLayoutID, when set, replaces layoutID in landscape.
 */
open class FrameParams() : Verifiable, Serializable {
    var id: String? = null
    var type: String? = null
    var styleID: String? = null
    var layoutID: String? = null
    var landscapeLayoutID: String? = null
    @field:ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null
    var effect: Effect? = null
    var margin: Margin? = null
    /**
     * A frame with a filter is shown only while the container applies an equal filter.
     */
    var filter: Filter? = null
    /**
     * When set, the frame is laid out without the container's margins.
     */
    var ignoreContainerMargin: Boolean = false

    constructor(from: FrameParams) : this() {
        id = from.id
        type = from.type
        styleID = from.styleID
        layoutID = from.layoutID
        landscapeLayoutID = from.landscapeLayoutID
        ignoreContainerMargin = from.ignoreContainerMargin
        backgroundColor = from.backgroundColor
        backgroundColorID = from.backgroundColorID
        effect = from.effect?.let { Effect(it) }
        margin = from.margin?.let { Margin(it) }
        filter = from.filter?.let { Filter(it) }
    }
}
