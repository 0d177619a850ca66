/*
 * View model for empty fragment params whose load does nothing and whose menu is an
 * EmptyScreenMenu built from the bar style applier.
 */
package com.news.screens.ui.screen.fragment.viewmodel

import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.EmptyScreenMenu
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.ScreenMenu

/**
 * A [ScreenViewModel] that loads nothing and uses an [EmptyScreenMenu].
 */
open class EmptyScreenViewModel(
    val params: ScreenFragmentParams.Empty,
    val barStyleApplier: BarStyleApplier
) : ScreenViewModel(params) {

    override fun load() {
        //no-op
    }

    /**
     * Built once at construction, so later calls all reach this same menu.
     */
    override val screenMenu: ScreenMenu = EmptyScreenMenu(barStyleApplier)
}
