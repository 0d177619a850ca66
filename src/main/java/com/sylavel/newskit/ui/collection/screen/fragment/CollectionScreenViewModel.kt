/*
 * A collection screen view model whose Injected holder feeds one TextScaleCycler and
 * BarStyleApplier to both the base class and the menu.
 */
package com.sylavel.newskit.ui.collection.screen.fragment

import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenMenu
import com.news.screens.ui.screen.fragment.viewmodel.SimpleScreenViewModel

open class CollectionScreenViewModel(
    val injected: Injected,
    private val collectionParams: CollectionParams
) :
    SimpleScreenViewModel(collectionParams, injected.barStyleApplier) {

    open class Injected(
        val textScaleCycler: TextScaleCycler,
        val barStyleApplier: BarStyleApplier
    )

    /**
     * textScaleCycler is a getter over injected with no backing field, so it can be read here even
     * though it is declared below.
     */
    override val screenMenu: ScreenMenu = CollectionMenu(textScaleCycler, barStyleApplier)

    protected val textScaleCycler: TextScaleCycler
        get() = injected.textScaleCycler

}
