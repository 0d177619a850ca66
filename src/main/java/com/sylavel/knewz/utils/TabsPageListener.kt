/*
 * Extends the tabbed theater listener so that every page selection, and the initial page, restyles
 * the tabs and resets the toolbar logo. The accent color of the selected screen's bar style colors
 * the tab indicator, falling back to the app's default accent color. Tab text styling is delegated
 * to the optional tabTextStyler. All other constructor arguments are passed straight to the
 * parent.
 */
package com.sylavel.knewz.utils

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.misc.BarStyleManager
import com.news.screens.ui.misc.tabs.TabLayoutStyleableText
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.styles.ColorStyleHelper
import com.sylavel.knewz.R
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.ui.collection.theater.TheaterWithTabsListener
import io.reactivex.functions.Consumer

class TabsPageListener(
    activity: Activity,
    toolbar: Toolbar,
    barStyleManager: BarStyleManager,
    screenIds: List<String>,
    titles: List<String>,
    colorStyles: Map<String, ColorStyle>,
    appConfig: NKAppConfig,
    colorStyleHelper: ColorStyleHelper,
    pageSelected: Consumer<Int>,
    private val tabTextStyler: TabLayoutStyleableText?,
    private val divider: View?,
    private val logo: ImageView?,
    imageLoader: ImageLoader
) : TheaterWithTabsListener(
    activity, toolbar, barStyleManager, screenIds, titles,
    colorStyles, imageLoader, appConfig, colorStyleHelper, pageSelected, tabTextStyler, divider, logo
) {
    /**
     * Shared by onPageSelected and setInitialPage, so both paths style the page the same way and
     * set the fixed top logo drawable each time.
     */
    private fun setupPage(position: Int) {
        updateTabs(position)

        logo?.setImageResource(R.drawable.knews_top_logo)
    }

    private fun updateTabs(position: Int) {
        // The position must index screenIds. The default accent is used both when the screen has
        // no bar style and when obtainColor yields null.
        val accentColor = getBarStyleForScreen(screenIds[position])
                .map { style ->
                    colorStyleHelper.obtainColor(style.accentColor, style.accentColorID, colorStyles)
                }
                .orElse(appConfig.defaultAccentColor) ?: appConfig.defaultAccentColor

        // Both tab calls are skipped when no styler was supplied.
        tabTextStyler?.setupTabTextStyle(barStyleManager, colorStyleHelper, screenIds, colorStyles, position)

        tabTextStyler?.setSelectedTabIndicatorColor(accentColor)
    }

    override fun onPageSelected(position: Int) {
        // The parent runs first, so the logo and tab colors set here are applied after its own
        // handling.
        super.onPageSelected(position)
        setupPage(position)
    }

    override fun setInitialPage(position: Int) {
        super.setInitialPage(position)
        setupPage(position)
    }
}
