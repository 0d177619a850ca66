package com.news.screens.ui.misc

import com.news.screens.models.styles.BarStyle

/**
 * A class used for retrieving [BarStyle] objects from with a certain scope.
 * A [BarStyleManager] object should be kept as close scope as possible (e.g. screen level). Styles are mapped in a [Map] for quick retrieval.
 *
 * @param styles List of style objects from which to derive style mapping
 */
open class BarStyleManager(val styles: List<BarStyle>) {

    /**
     * BarStyles mapped to ids for quick retrieval
     */
    protected open val barStyles by lazy { styles.associateBy({it.collectionKey}, {it}) }

    /**
     * The default style that is used if a particular style isn't found.
     *
     * This is found with the following priorities:
     * - The last barStyle marked as [BarStyle.isDefault]
     * - Otherwise the first barStyle in list
     */
    open val default: BarStyle by lazy {
        // With an empty list, first() throws NoSuchElementException. Because this is lazy, that
        // happens only when default is first read, for example on an id miss.
        styles.lastOrNull { it.isDefault } ?: styles.first()
    }

    /**
     * Helper method to retrieve a particular [BarStyle] for a particular ID. Typically this ID is the `barDataType` value from model data.
     *
     * @param id
     *
     * @return [BarStyle] for the id, or [default] if one isn't found.
     */
    open fun getBarStyle(id: String): BarStyle {
        // When two styles share a collectionKey, associateBy keeps the later one. Any id without a
        // match, including an unknown barDataType, gets default.
        return barStyles[id] ?: default
    }

}
