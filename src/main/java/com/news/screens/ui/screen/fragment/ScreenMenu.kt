package com.news.screens.ui.screen.fragment

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.annotation.MenuRes
import androidx.core.view.iterator
import com.news.screens.models.base.Screen
import com.news.screens.ui.BaseContainerView

/**
 * The options menu of a screen fragment: which menu it inflates, what its items do, and the
 * toolbar state (back button, bar style) while its screen is shown.
 */
abstract class ScreenMenu(val barStyleApplier: BarStyleApplier) {

    /**
     * The fragment whose menu was inflated last; null before [inflate].
     */
    protected var fragment: BaseContainerScreenFragment? = null

    protected var menu: Menu? = null

    /**
     * @return the menu resource to inflate, or 0 for no items
     */
    @MenuRes
    open fun getMenuRes(): Int = 0

    /**
     * Inflates [getMenuRes] into [menu] and tints its items with the screen's bar style.
     */
    open fun inflate(menu: Menu, inflater: MenuInflater, fragment: BaseContainerScreenFragment) {
        this.menu = menu
        this.fragment = fragment
        val menuRes = getMenuRes()
        if (menuRes != 0) {
            inflater.inflate(menuRes, menu)
        }
        menu.iterator().forEach { item ->
            if (item.icon != null) {
                barStyleApplier.applyBarStyleToMenuItem(item, fragment)
            }
        }
    }

    open fun handleItemSelected(item: MenuItem) {
        // No items by default
    }

    open fun onScreenLoaded(screen: Screen<*>, screenView: BaseContainerView<*>) {
        // Nothing depends on the loaded screen by default
    }

    /**
     * The up arrow shows while the host has fragments on its back stack to return to.
     */
    open fun setBackButtonVisibility() {
        val fragment = fragment ?: return
        val backStackCount = fragment.activity?.supportFragmentManager?.backStackEntryCount ?: 0
        fragment.getActionBar()?.setDisplayHomeAsUpEnabled(backStackCount > 0)
    }

    /**
     * Applies the screen's bar style to the toolbar and tabs.
     */
    open fun updateState() {
        fragment?.let { barStyleApplier.applyStyle(it) }
    }
}
