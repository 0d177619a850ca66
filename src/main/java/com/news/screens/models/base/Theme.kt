/*
 * Holds the app-wide bar styles; copying a Theme builds a new list of new BarStyle objects.
 */
package com.news.screens.models.base

import com.news.screens.models.styles.BarStyle
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

/**
 * App-wide look: the toolbar/tab bar styles.
 */
open class Theme() : Verifiable, Serializable {
    var barStyles: List<BarStyle>? = null

    constructor(from: Theme) : this() {
        // A null list stays null; an empty list becomes a new empty list.
        barStyles = from.barStyles?.map { BarStyle(it) }
    }
}
