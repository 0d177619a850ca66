/*
 * View model for simple fragment params that loads nothing and uses an EmptyScreenMenu.
 */
package com.news.screens.ui.screen.fragment.viewmodel

import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.EmptyScreenMenu
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.ScreenMenu

open class SimpleScreenViewModel(
    val params: ScreenFragmentParams.Simple,
    val barStyleApplier: BarStyleApplier
) : ScreenViewModel(params) {

    override fun load() {
        //no-op
    }

    override val screenMenu: ScreenMenu = EmptyScreenMenu(barStyleApplier)

    /**
     * Runs after screenMenu's initializer, since Kotlin runs property initializers and init blocks
     * in declaration order.
     */
    init {
        load()
    }
}
