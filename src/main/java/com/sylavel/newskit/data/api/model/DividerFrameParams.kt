package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams
import com.news.screens.repository.typeadapter.annotations.ColorString

open class DividerFrameParams : FrameParams {
    // Variable to contain the color to be used for the stroke
    @ColorString
    var color: String? = null
    //Also holding the color ids for the dividers
    var colorID: String? = null
    //The stroke width
    var width: Int = 0
    var style: StrokeStyle? = null

    constructor() : super()
    /**
     * Copies the inherited frame fields first, then the stroke fields.
     */
    constructor(from: DividerFrameParams) : super(from) {
        this.color = from.color
        this.colorID = from.colorID
        this.width = from.width
        this.style = from.style
    }

    /**
     * A separate enum from Divider.Type. Values convert only by name, not by type.
     */
    enum class StrokeStyle {
        @SerializedName("SOLID")
        SOLID,

        @SerializedName("DASHED")
        DASHED,

        @SerializedName("DOTTED")
        DOTTED
    }
}
