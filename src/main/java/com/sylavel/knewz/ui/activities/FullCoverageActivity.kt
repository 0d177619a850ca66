/*
 * Theater activity for a single full-coverage screen. Its screen id comes from the launching
 * intent's TARGET_SCREEN_ID. The toolbar gets an up button and a share menu item, which opens a
 * share intent built from the screen's metadata and sends a "Share" click event. Every loaded
 * screen sends one tag impression per metadata tag. The pager uses a FullCoverageTheaterListener
 * built from the toolbar, bar style manager and style helpers.
 */
package com.sylavel.knewz.ui.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.news.screens.models.base.App
import com.news.screens.ui.theater.TheaterActivity
import com.news.screens.ui.theater.TheaterPagerListener
import com.sylavel.knewz.R
import com.sylavel.knewz.collections.FullCoverageScreenMetadata
import com.sylavel.knewz.events.ClusterActionClickedEvent
import com.sylavel.knewz.events.sendTagImpression
import com.sylavel.knewz.extensions.createShareIntent
import com.sylavel.knewz.utils.FullCoverageTheaterListener
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen

class FullCoverageActivity : com.sylavel.knewz.ui.activities.BaseBottomNavActivity() {

    override fun getBottomSectionId(): Int = intent.getIntExtra("bottomSectionId", R.id.buttonNewz)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the extra is absent, setScreenIds is not called and the screen ids stay as they were.
        intent?.getStringExtra(TheaterActivity.TARGET_SCREEN_ID)?.let {
            setScreenIds(listOf(it))
        }
    }

    override fun setupToolbar() {
        super.setupToolbar()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.full_coverage_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_action_share -> {
                // Returns true so the share item is treated as handled. Other items go to the
                // parent.
                shareScreen()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun shareScreen() {
        // Sharing needs a current screen whose metadata is FullCoverageScreenMetadata with
        // non-null shareProperties. Otherwise nothing is started and no event is sent.
        val shareProperties = (getCurrentScreen()?.get()?.metadata as? FullCoverageScreenMetadata)?.shareProperties

        shareProperties?.let {
            startActivity(createShareIntent(it))
            // The event is sent only after the share intent has been started. It reports the first
            // screen id in both id positions.
            eventBus.send(
                    ClusterActionClickedEvent(
                            getScreenIds()?.get(0),
                            getScreenIds()?.get(0),
                            "Share"
                    )
            )
        }
    }

    override fun onScreenLoaded(position: Int, screen: CollectionScreen<*>) {
        super.onScreenLoaded(position, screen)
        (screen.metadata as FullCoverageScreenMetadata).tags.forEach {
            eventBus.sendTagImpression(it, screen.id)
        }
    }

    override fun getPagerListener(app: App<*>): TheaterPagerListener {
        // Both toolbar and barStyleManager must already be set when this is called. A null in
        // either throws IllegalStateException with a message naming which one.
        return toolbar?.let { toolbar ->
            barStyleManager?.let { barStyleManager ->
                FullCoverageTheaterListener(
                        this,
                        toolbar,
                        barStyleManager,
                        getScreenIds(app),
                        getTitles(app),
                        colorStyles,
                        imageLoader,
                        appConfig as NKAppConfig,
                        colorStyleHelper,
                        this@FullCoverageActivity::onPageSelected,
                         tabs,
                         tabBarColorBackground,
                         tabBarImageBackground
                )
            } ?: throw IllegalStateException("getPagerListener called with a null barStyleManager.")
        } ?: throw IllegalStateException("getPagerListener called with a null toolbar.")
    }

    /**
     * Falls back to an empty list when no screen ids have been set.
     */
    override fun getScreenIds(app: App<*>): List<String> = getScreenIds() ?: emptyList()
    override fun getTitles(app: App<*>): List<String> = emptyList()
    override fun layoutId(): Int = R.layout.content_tabbed_activity
    override fun getTheaterKey(): String = "full-coverage"
    override fun isCurrentBottomSection(resId: Int): Boolean = false
    override fun shouldDisplayTabs(): Boolean = false

}
