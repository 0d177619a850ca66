/*
 * Runs the settings screen on the bottom-nav theater, with no tab titles, no tabs and no swipe
 * refresh. onCreate injects dependencies, creates the OneTrust consent manager and registers its
 * receiver. It also subscribes to the event bus so that each EmptyEvent opens the preference
 * center. Results for request code 1 go to the consent manager, and onDestroy unregisters the
 * receiver and disposes the subscription.
 */
package com.sylavel.knewz.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.news.screens.events.Event
import com.news.screens.models.base.App
import com.news.screens.ui.theater.TheaterPagerListener
import com.sylavel.knewz.R
import com.sylavel.knewz.consent.ConsentHelper
import com.sylavel.knewz.consent.OneTrustConsentManager
import com.sylavel.knewz.events.EmptyEvent
import com.sylavel.knewz.utils.HLSharedPreferencesManager
import com.sylavel.knewz.utils.TabsPageListener
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import javax.inject.Inject

class SettingsActivity : BaseBottomNavActivity() {

    /**
     * Filled by injectSettingsActivity in onCreate, so these fields are not set before that call.
     */
    @Inject lateinit var otFactory: ConsentHelper
    @Inject lateinit var preferencesManager: HLSharedPreferencesManager

    /**
     * Created in onCreate; onActivityResult and onDestroy use it and would throw if onCreate had
     * not reached that point.
     */
    private lateinit var otWrapper: OneTrustConsentManager
    private val disposables = CompositeDisposable()

    override fun getBottomSectionId(): Int = intent.getIntExtra("bottomSectionId", R.id.buttonSettings)

    override fun getTheaterKey(): String = "settings"

    /**
     * Empty titles flow into the pager listener below.
     */
    override fun getTitles(app: App<*>): List<String> = emptyList()

    override fun getPagerListener(app: App<*>): TheaterPagerListener = TabsPageListener(
        activity = this,
        toolbar = toolbar ?: throw IllegalStateException("getPagerListener called with a null toolbar."),
        barStyleManager = barStyleManager ?: throw IllegalStateException("getPagerListener called with a null barStyleManager."),
        screenIds = getScreenIds(app),
        titles = getTitles(app),
        colorStyles = colorStyles,
        appConfig = appConfig as NKAppConfig, // Nullable NKConfig may raise problems
        colorStyleHelper = colorStyleHelper,
        pageSelected = Consumer<Int> { onPageSelected(it) },
        tabTextStyler = tabs,
        divider = tabBarColorBackground,
        logo = tabBarImageBackground,
        imageLoader = imageLoader
    )

    override fun shouldDisplayTabs(): Boolean = false

    override fun initViews() {
        super.initViews()
        // FOCUS_BEFORE_DESCENDANTS gives the pager itself the first chance at focus before its
        // children.
        currentViewPager?.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
    }

    /**
     * Ignores loaded metadata instead of passing it to the base handling.
     */
    override fun onMetadataLoaded(metadata: CollectionScreenMetadata) {}

    override fun isSwipeRefreshEnabled(): Boolean = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 1 is forwarded to the consent manager; other codes are left to the
        // base class.
        if (requestCode == 1)
            otWrapper.onActivityResult(resultCode, data)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before preferencesManager is passed to the consent manager below.
        getTheaterSubcomponent().injectSettingsActivity(this)

        otWrapper = OneTrustConsentManager(this, preferencesManager, eventBus)
        otWrapper.registerReceiver(this)

        // Every EmptyEvent on the bus opens the preference center; the subscription is held in
        // disposables until onDestroy.
        disposables.add(eventBus.observable()
            .filter(SettingsEventFilter)
            .cast(EmptyEvent::class.java)
            .subscribe { otWrapper.showPreferenceCenter() })
    }

    /**
     * Lets only EmptyEvent through, so the cast that follows in onCreate cannot fail.
     */
    private object SettingsEventFilter : Predicate<Event> {
        override fun test(event: Event): Boolean = event is EmptyEvent
    }

    override fun onDestroy() {
        // Unregisters the receiver and drops the bus subscription before the base teardown.
        otWrapper.unregisterReceiver(this)
        disposables.dispose()
        super.onDestroy()
    }
}
