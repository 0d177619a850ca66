package com.sylavel.newskit.data.api.model

import com.news.screens.models.styles.BarStyle
import java.io.Serializable

/**
 * The combined styles for all bars of an edition.
 */
open class EditionTheme : Serializable {

    var barStyles: List<BarStyle>? = null

    constructor()
    constructor(from: EditionTheme) {
        // The list is new, but BarStyle elements stay shared.
        this.barStyles = from.barStyles?.toList()
    }
}
