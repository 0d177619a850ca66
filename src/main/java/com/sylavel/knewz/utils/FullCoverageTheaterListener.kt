package com.sylavel.knewz.utils

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.misc.BarStyleManager
import com.news.screens.ui.misc.tabs.TabLayoutStyleableText
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.styles.ColorStyleHelper
import com.sylavel.knewz.R
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.ui.collection.theater.TheaterWithTabsListener
import io.reactivex.functions.Consumer

/**
 * The page listener of the single-screen theaters (full coverage, search): the tabbed listener,
 * with its arguments under the names those activities pass.
 */
class FullCoverageTheaterListener(
    context: Activity,
    toolbar: Toolbar,
    barStyleManager: BarStyleManager,
    theaterScreenIds: List<String>,
    theaterTitles: List<String>,
    headerStyles: Map<String, ColorStyle>,
    imageLoader: ImageLoader,
    screenStyler: NKAppConfig,
    colorStyleHelper: ColorStyleHelper,
    onPageSelected: Consumer<Int>,
    tabs: TabLayoutStyleableText?,
    tabBarColorBackground: View?,
    tabBarImageBackground: ImageView?
) : TheaterWithTabsListener(
    context, toolbar, barStyleManager, theaterScreenIds, theaterTitles, headerStyles, imageLoader,
    screenStyler, colorStyleHelper, onPageSelected, tabs, tabBarColorBackground, tabBarImageBackground
) {
    private val activity = context

    /** Search takes the logo out of its toolbar: no logo to load there. */
    override fun updateToolbarLogo(completedBarStyle: BarStyle?, title: String) {
        if (activity.findViewById<ImageView?>(R.id.logo_header) != null) super.updateToolbarLogo(completedBarStyle, title)
    }
}
