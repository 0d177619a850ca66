/*
 * Base view model for a screen fragment that routes all menu work to the subclass's screenMenu.
 * The fragment calls inflateMenu to build the options menu, which then refreshes back button
 * visibility and menu state. Item selections and loaded screens are forwarded to the menu the same
 * way. Subclasses supply load for fetching data.
 */
package com.news.screens.ui.screen.fragment.viewmodel

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.lifecycle.LifecycleObserver
import com.news.screens.models.base.Screen
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.common.BaseViewModel
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.ScreenMenu

/**
 * Handles logic around providing data to views and elements needed to launch / display a new
 * Screen.
 *  Uses an [ScreenFragmentParams] to determine how to load required data.
 */
abstract class ScreenViewModel(private val params: ScreenFragmentParams) : BaseViewModel(), LifecycleObserver {

    abstract val screenMenu: ScreenMenu

    abstract fun load()

    open fun handleMenuItemSelected(item: MenuItem) {
        screenMenu.handleItemSelected(item)
    }


    open fun inflateMenu(menu: Menu, inflater: MenuInflater, fragment: BaseContainerScreenFragment) {
        screenMenu.inflate(menu, inflater, fragment)
        // Runs after inflate so the refresh acts on the freshly inflated items.
        updateMenu()
    }

    open fun onScreenLoaded(screen: Screen<*>, screenView: BaseContainerView<*>, currentlyVisible: Boolean = true) {
        screenMenu.onScreenLoaded(screen, screenView)
    }

    open fun updateMenu() {
        screenMenu.setBackButtonVisibility()
        screenMenu.updateState()
    }
}
