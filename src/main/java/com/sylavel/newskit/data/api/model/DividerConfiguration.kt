package com.sylavel.newskit.data.api.model

import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

/**
 * Has the same color fields as Divider but no stroke type. Width is 0 when absent.
 */
open class DividerConfiguration : Serializable, Verifiable {
    // Variable to contain the color to be used for the stroke
    @ColorString
    var color: String? = null
    //Also holding the color ids for the dividers
    var colorID: String? = null
    //The stroke width
    var width: Int = 0

    constructor()
    /**
     * Plain field copy. All fields are strings or ints.
     */
    constructor(from: DividerConfiguration) {
        this.color = from.color
        this.colorID = from.colorID
        this.width = from.width
    }
}
