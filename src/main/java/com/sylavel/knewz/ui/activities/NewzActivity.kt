/*
 * Hosts the tabbed home news theater and drives a timed refresh prompt that belongs only to its
 * first page. onCreate first checks the launch intent and finishes if it routed elsewhere;
 * otherwise it subscribes to collection updates, registers itself with the RefreshTimer and wires
 * the refresh button. The timer runs only while page 0 is current: onPageSelected and
 * onScreenLoaded start it, other pages and onPause stop or pause it, and onExpired shows the
 * button. The page, load, expiry and click handlers share refreshButtonVisibility and write it
 * before applying it to the button view. A click hides the button, reports the time since the
 * timer started and reloads with network.
 */
package com.sylavel.knewz.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.misc.PermanentSnackbarLayout
import com.news.screens.ui.misc.tabs.TabLayoutStyleableText
import com.news.screens.ui.theater.TheaterAdapter
import com.news.screens.ui.theater.TheaterPagerListener
import com.news.screens.util.TypefaceCache
import com.sylavel.knewz.HLNewsKitApp
import com.sylavel.knewz.R
import com.sylavel.knewz.ViewIds
import com.sylavel.knewz.collections.NewzCollectionScreenView
import com.sylavel.knewz.collections.NewzCollectionTheaterAdapter
import com.sylavel.knewz.events.CollectionUpdatedEvent
import com.sylavel.knewz.events.RefreshButtonClick
import com.sylavel.knewz.events.RefreshButtonDisplayed
import com.sylavel.knewz.extensions.forEachTab
import com.sylavel.knewz.intent.KnewzRouter
import com.sylavel.knewz.models.DefaultNotificationPreference
import com.sylavel.knewz.models.HLAppMetadata
import com.sylavel.knewz.utils.HLSharedPreferencesManager
import com.sylavel.knewz.utils.RefreshTimer
import com.sylavel.knewz.utils.TabsPageListener
import com.sylavel.knewz.utils.TimeoutDefaults
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.urbanairship.UAirship
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@Suppress("DEPRECATION")
class NewzActivity : BaseBottomNavActivity(), RefreshTimer.ExpiryListener,
        NewzCollectionTheaterAdapter.PageDestroyListener {

    @Inject
    lateinit var sharedPreferences: HLSharedPreferencesManager
    @Inject
    lateinit var refreshTimeTrigger: RefreshTimer
    @Inject
    lateinit var typefaceCache: TypefaceCache

    /**
     * Set from the value that startTimer returns; the click handler subtracts it from the current
     * time to get the reported wait.
     */
    private var refreshStartMillis = 0L
    /**
     * Remembered desired state of the refresh button, so returning to page 0 can restore a button
     * that was shown earlier unless that page's message banner is now shown.
     */
    private var refreshButtonVisibility = View.GONE
    /**
     * Disposed in onDestroy so the event-bus subscription does not outlive the activity.
     */
    private var collectionUpdatedSubscription: Disposable? = null

    /**
     * Looked up on first use; the !! throws if the layout has no view with that id.
     */
    private val stickyBanner: PermanentSnackbarLayout by lazy { findViewById<PermanentSnackbarLayout>(R.id.stickybanner)!! }

    // Returns true when this activity should stay open; deep links and the first launch are routed elsewhere.
    private fun handleLaunchIntent(intent: Intent?): Boolean {
        // A data URI or a non-empty clusterID extra counts as a deep link.
        if (intent != null &&
                (intent.data != null || !TextUtils.isEmpty(intent.getStringExtra("clusterID")))) {
            // Shadows the parameter. If no screen intent is created, nothing is started, but the
            // method still returns false and onCreate finishes.
            val intent = createFullCoverageIntent(intent)
            intent?.apply {
                (router as KnewzRouter).startDeeplinkTask(this@NewzActivity, intent)
            }
            return false
        } else {
            // The welcome flow is shown once; marking it done lets the next launch stay in this
            // activity.
            return if (sharedPreferences.isFirstLaunch) {
                (router as KnewzRouter).launchWelcome(this)
                sharedPreferences.markFirstLaunchDone()
                false
            } else {
                true
            }
        }
    }

    private fun createFullCoverageIntent(intent: Intent): Intent? {
        val clusterId = intent.getStringExtra("clusterID")
        // listOfNotNull gives an empty id list when the extra is missing, and a single-item list
        // otherwise.
        return intentHelper.createScreenIntent("FullCoverageTheater", listOfNotNull(clusterId), colorStyles, clusterId, "full-coverage", "")
    }

    private fun registerDefaultNotifications() {
        (getApp() as? HLNewsKitApp)?.let { app ->
            app.defaultNotificationPreferenceList?.let { list ->
                val unsetDefaults = ArrayList<DefaultNotificationPreference>()
                // Only defaults whose key has no stored value are collected, so a user's saved
                // choice is never overwritten.
                list.forEach { it: DefaultNotificationPreference ->
                    if (!sharedPreferences.hasPreference(it.key)) {
                        unsetDefaults.add(it)
                    }
                }
                // Each unset default is stored. A default of true also adds its key as an Airship
                // push tag, and a default of false adds none.
                unsetDefaults.forEach { it: DefaultNotificationPreference ->
                    sharedPreferences.putBoolean(it.key, it.defaultValue)
                    if (it.defaultValue) {
                        val airship = UAirship.shared()
                        val editor = airship.pushManager.editTags()
                        editor.addTag(it.key)
                        editor.apply()
                    }
                }
            }
            // Makes the let block yield Unit whether or not the preference list is present.
            Unit
        }
    }

    /**
     * Walks every tab and then reselects the saved position, so the original tab ends selected.
     * For example, with three tabs and position 1, tabs 0, 1 and 2 are selected, then 1 again.
     */
    private fun selectCurrentTab() {
        tabs?.let {
            val position = it.selectedTabPosition
            it.forEachTab { tab -> tab.select() }
            tabs?.getTabAt(position)?.select()
        }

    }

    /**
     * Defaults to the Newz button when the intent carries no section id.
     */
    override fun getBottomSectionId(): Int = intent.getIntExtra("bottomSectionId", R.id.buttonNewz)

    override fun layoutId(): Int = R.layout.content_tabbed_activity

    override fun inject() {
        super.inject()
        // Runs after the base injection and fills this class's @Inject fields.
        theaterSubcomponent.injectNewzActivity(this)
    }

    /**
     * When page 0 is destroyed, its button state no longer applies, so it is hidden.
     */
    override fun onPageDestroyed(position: Int, item: Any) {
        if (position == 0) {
            refreshButtonVisibility = View.GONE
            findViewById<FrameLayout>(ViewIds.expire_refresh_button)!!.visibility = refreshButtonVisibility
        }
    }

    /**
     * Switched to the UI thread because the expiry callback touches views.
     */
    override fun onExpired() {
        runOnUiThread {
            // The button appears only if the sticky banner is hidden, page 0 is current and that
            // screen shows no message banner.
            if (View.GONE == stickyBanner.visibility && this.currentScreen() == 0) {
                getContainerViewByPosition(this.currentScreen())
                        .executeIfPresent { screenView -> // show the refresh button only while no message banner is shown
                            val view = screenView as NewzCollectionScreenView?
                            if (null != view && !view.isMessageBannerShown) {
                                // A random id from 0 up to Int.MAX_VALUE is stored as the button's
                                // tag, so the click event can send the same id as this displayed
                                // event.
                                val uniqueId = (Math.random() * Integer.MAX_VALUE).toInt().toString()
                                findViewById<FrameLayout>(ViewIds.expire_refresh_button)!!.tag = uniqueId
                                eventBus.send(RefreshButtonDisplayed(uniqueId))
                                refreshButtonVisibility = View.VISIBLE
                                findViewById<FrameLayout>(ViewIds.expire_refresh_button)!!.visibility = refreshButtonVisibility
                            }
                        }
            }
        }
    }

    override fun getTheaterKey(): String = "headlinez-home"

    override fun setupToolbar() {
        super.setupToolbar()
        getToolbar()?.apply {
            // Height 0 collapses the toolbar but keeps it, because getPagerListener requires a
            // non-null toolbar.
            layoutParams.height = 0
        }
    }

    override fun getAdapter(app: App<*>, startWithNetwork: Boolean): TheaterAdapter<out Screen<*>> {
        // Both ids must already be set; a null throws instead of building an empty adapter.
        val theaterId = this.theaterId ?: throw IllegalStateException("getAdapter called with a null theaterId.")
        val screenIds = this.screenIds ?: throw IllegalStateException("getAdapter called with a null screenIds.")
        // The activity is passed for several listener roles, among them the PageDestroyListener
        // that calls onPageDestroyed.
        return NewzCollectionTheaterAdapter(this, theaterId, screenIds, app, startWithNetwork, this.sourceInitiation, this, this, this, loadTracker)
    }

    override fun getPagerListener(app: App<*>): TheaterPagerListener {
        val vToolbar = getToolbar()
                ?: throw IllegalStateException("getPagerListener called with a null toolbar.")
        val vBarStyleManager = this.getBarStyleManager()
                ?: throw IllegalStateException("getPagerListener called with a null barStyleManager.")
        val screenIds = this.getScreenIds(app)
        val titles = this.getTitles(app)
        return TabsPageListener(this, vToolbar, vBarStyleManager, screenIds, titles, this.colorStyles, this.appConfig as NKAppConfig , colorStyleHelper , this::onPageSelected, this.tabs, this.tabBarColorBackground, tabBarImageBackground, imageLoader)
    }

    override fun loadTheater(app: App<*>, startWithNetwork: Boolean) {
        super.loadTheater(app, startWithNetwork)
        // Metadata gives the interval in seconds, which is converted to milliseconds; 300 becomes
        // 300000. TimeoutDefaults is used if the app or metadata type does not match or the value
        // is null. The variable holds milliseconds despite its name.
        val refreshTimeoutSeconds = (app as? HLNewsKitApp)?.metadata?.let {
            (it as? HLAppMetadata)?.contentRefreshTimer?.toInt() }?.let { defaultMetadataTimeoutMillis ->
            TimeUnit.SECONDS.toMillis(defaultMetadataTimeoutMillis.toLong())
        } ?: TimeoutDefaults.defaultTimeoutMillis
        refreshTimeTrigger.setIntervalMillis(refreshTimeoutSeconds)

        // Reselects the current tab after the theater has loaded.
        selectCurrentTab()
    }

    override fun onAppLoaded(app: App<*>, fromExplicitNetworkRequest: Boolean) {
        super.onAppLoaded(app, fromExplicitNetworkRequest)
        // Runs after super so the loaded app's default preference list is available.
        registerDefaultNotifications()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returns before any subscription or timer setup when the launch was routed elsewhere.
        if (!handleLaunchIntent(intent)) {
            finish()
            return
        }

        // The lambda parameter is the event; every CollectionUpdatedEvent reloads with network.
        collectionUpdatedSubscription = eventBus.observable()
                .filter { eventBus -> CollectionUpdatedEvent == eventBus }
                .subscribe { loadApp(true) }
        tabs = findViewById<TabLayoutStyleableText>(R.id.collection_tab_layout)

        refreshTimeTrigger.setTrigger(this)

        val refreshButtonText = findViewById<TextView>(ViewIds.expire_refresh_button_txt)!!
        refreshButtonText.setTypeface(typefaceCache.getTypeface(this, "RingsideCondensed-BlackItal"))
        findViewById<FrameLayout>(ViewIds.expire_refresh_button)!!.setOnClickListener { v ->
            val recyler = getTheaterAdapter()?.screens?.let {
                it[0] as BaseContainerView<*>
            }

            refreshButtonVisibility = View.GONE
            // The tag is set only in onExpired, so the cast expects the button to have been shown
            // from there.
            var uniqueId = v.tag as String

            // This is a millisecond difference, truncated to whole seconds on the next line;
            // 125400 ms is sent as "125".
            val latencySeconds = System.currentTimeMillis() - refreshStartMillis
            eventBus.send(RefreshButtonClick(timeoutValue = TimeUnit.MILLISECONDS.toSeconds(latencySeconds).toString(), refreshId = uniqueId))
            findViewById<FrameLayout>(ViewIds.expire_refresh_button)!!.visibility = refreshButtonVisibility
            loadApp(true)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The result is ignored, so a routed intent does not finish an activity that is already
        // open.
        handleLaunchIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()

        refreshTimeTrigger.clearTrigger()
        collectionUpdatedSubscription?.dispose()
    }

    override fun onPageSelected(pageSelected: Int) {
        super.onPageSelected(pageSelected)
        val screen = pageSelected
        // Page 0 restarts the timer once its screen exists and hides the button if a message
        // banner is showing. Any other page hides the button and stops the timer.
        if (screen == 0) {
            getContainerViewByPosition(screen)
                    .executeIfPresent { screenView ->
                        screenView?.let {
                            val view = screenView as NewzCollectionScreenView
                            refreshButtonVisibility = if (view.isMessageBannerShown) View.GONE else refreshButtonVisibility
                        }
                        refreshStartMillis = refreshTimeTrigger.startTimer()
                    }
            findViewById<FrameLayout>(ViewIds.expire_refresh_button)!!.visibility = refreshButtonVisibility
        } else {
            findViewById<FrameLayout>(ViewIds.expire_refresh_button)!!.visibility = View.GONE
            refreshTimeTrigger.stop()
        }
    }

    override fun isCurrentBottomSection(id: Int): Boolean = when (id) {
        // The app-icon button and the Newz button both count as this section.
        R.id.buttonAppIcon, R.id.buttonNewz -> true
        else -> false
    }

    override fun onBottomNavReselected() {
        scrollToTop()
    }

    override fun onPause() {
        super.onPause()
        // On page 0 the timer is paused so onResume can continue it; on other pages it is stopped.
        if (currentScreen() == 0) {
            refreshTimeTrigger.pause()
        } else {
            refreshTimeTrigger.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        refreshTimeTrigger.resume()
    }

    override fun onScreenLoaded(position: Int, screen: CollectionScreen<*>) {
        super.onScreenLoaded(position, screen)
        // A fresh load of page 0 resets the prompt: it hides the button, registers the trigger
        // again and restarts the timer only if page 0 is the visible page.
        if (position == 0) {
            refreshButtonVisibility = View.GONE
            findViewById<FrameLayout>(ViewIds.expire_refresh_button)!!.visibility = refreshButtonVisibility
            refreshTimeTrigger.setTrigger(this)
            if (currentScreen() == 0)
                refreshStartMillis = refreshTimeTrigger.startTimer()
        }
    }

}
