/*
 * Supplies the collection screen's options menu from the collection_menu resource and routes a tap
 * on the text_scale item to the shared TextScaleCycler, ignoring every other item.
 */
package com.sylavel.newskit.ui.collection.screen.fragment

import android.view.MenuItem
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenMenu
import com.sylavel.newskit.R

open class CollectionMenu(
    val textScaleCycler: TextScaleCycler,
    barStyleApplier: BarStyleApplier
) :
    ScreenMenu(barStyleApplier) {

    override fun getMenuRes() = R.menu.collection_menu

    override fun handleItemSelected(item: MenuItem) {
        if (item.itemId == R.id.text_scale) {
            textScaleCycler.call()
        }
    }

}
