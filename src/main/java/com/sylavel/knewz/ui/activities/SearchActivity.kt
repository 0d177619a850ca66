/*
 * Runs the search screen on top of the bottom-nav theater. Each ACTION_SEARCH intent, whether it
 * arrives at launch or later, goes through performSearch. performSearch stores the query, mirrors
 * it into the SearchView and, once the theater adapter exists, broadcasts a SearchAction and
 * filters the first screen. A query that arrives before the adapter exists is passed to the
 * adapter as its initial filter and re-run from onScreenLoaded. The first applied search animates
 * the container from the search_activity_initial layout to the search_activity constraints, and
 * only once.
 */
package com.sylavel.knewz.ui.activities

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.base.App
import com.news.screens.ui.theater.TheaterAdapter
import com.news.screens.ui.theater.TheaterPagerListener
import com.sylavel.knewz.R
import com.sylavel.knewz.ViewIds
import com.sylavel.knewz.collections.FilterCollectionScreenView
import com.sylavel.knewz.collections.FilterCollectionTheaterAdapter
import com.sylavel.knewz.events.SearchAction
import com.sylavel.knewz.extensions.SlantLocation
import com.sylavel.knewz.extensions.SlantedBorderDrawable
import com.sylavel.knewz.extensions.applyPadding
import com.sylavel.knewz.extensions.dpToPxOrZero
import com.sylavel.knewz.extensions.numberDpToPx
import com.sylavel.knewz.utils.FullCoverageTheaterListener
import com.sylavel.knewz.utils.TypefaceLoader
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import timber.log.Timber
import io.reactivex.functions.Consumer

class SearchActivity : BaseBottomNavActivity() {

    /**
     * Uses the bottom section named in the intent extra "bottomSectionId", falling back to the
     * search button id when the extra is absent.
     */
    override fun getBottomSectionId(): Int = intent.getIntExtra("bottomSectionId", R.id.buttonSearch)

    /**
     * Built on first access through the searchView getter and throws if the view is missing from
     * the current layout. Binding the SearchManager's searchable info for this component makes a
     * submitted query come back as an ACTION_SEARCH intent.
     */
    private val searchViewLazy by lazy {
        findViewById<SearchView>(R.id.toolbar_search_view)!!.apply {
            setIconifiedByDefault(true)
            isFocusable = true
            isIconified = false
            clearFocus()
            requestFocusFromTouch()

            val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
            setSearchableInfo(searchManager.getSearchableInfo(componentName))
        }
    }

    /**
     * Last query handed to performSearch; it stays empty until a search intent arrives, and
     * getAdapter reads it when the adapter is built.
     */
    private var currentQuery = ""
    /**
     * Stays true until performSearch runs animateLayout with a non-null adapter, so the layout
     * transition happens at most once.
     */
    private var initialTransitionPending = true

    override fun getTheaterKey(): String = "search"

    override fun shouldDisplayTabs(): Boolean = false

    /**
     * Strips the logo header and title view from the toolbar inherited from the base setup.
     */
    override fun setupToolbar() {
        super.setupToolbar()
        toolbar?.run {
            removeView(findViewById<View?>(R.id.logo_header))
            removeView(toolbarTitleView)
        }
    }

    /**
     * Passes currentQuery so that a query received before the theater existed filters the
     * collection from the start; throws if theaterId or screenIds is still null.
     */
    override fun getAdapter(app: App<*>, startWithNetwork: Boolean): TheaterAdapter<*> =
        FilterCollectionTheaterAdapter(
            this,
            theaterId ?: throw IllegalStateException("getAdapter called with a null theaterId."),
            screenIds ?: throw IllegalStateException("getAdapter called with a null screenIds."),
            app,
            startWithNetwork,
            ContainerInfo.SourceInitiation.USER,
            this,
            this,
            currentQuery
        )

    override fun getPagerListener(app: App<*>): TheaterPagerListener =
        FullCoverageTheaterListener(
            context = this,
            toolbar = toolbar ?: throw IllegalStateException("getPagerListener called with a null toolbar."),
            barStyleManager = barStyleManager ?: throw IllegalStateException("getPagerListener called with a null barStyleManager."),
            theaterScreenIds = getScreenIds(app),
            theaterTitles = getTitles(app),
            headerStyles = colorStyles,
            imageLoader = imageLoader,
            screenStyler = appConfig as NKAppConfig, // Nullable NKConfig may raise problems
            colorStyleHelper = colorStyleHelper,
            onPageSelected = Consumer<Int>(::onPageSelected),
            tabs = tabs,
            tabBarColorBackground = tabBarColorBackground,
            tabBarImageBackground = tabBarImageBackground
        )

    /**
     * Search view setup waits for the base views, because searchView resolves through
     * findViewById.
     */
    override fun initViews() {
        super.initViews()
        setupSearchView()
    }

    private fun setupSearchView() {
        searchView.apply {
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {
                    // Blank text clears the close icon and returns early only when the close
                    // button was found; otherwise the icon is shown, and returning false keeps
                    // SearchView's default handling.
                    if (newText.isNullOrBlank() && clearCloseIcon() != null) return false
                    showCloseIcon()
                    return false
                }

                // Returning false lets SearchView submit through its searchable info, which
                // re-enters via onNewIntent.
                override fun onQueryTextSubmit(query: String?): Boolean = false
            })

            // Posted so the styler runs after layout, when the plate's height is known.
            searchPlate?.let { searchPlate ->
                searchPlate.post(SearchBarStyler(searchPlate, this@SearchActivity))
            }

            // Disable text suggestions.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        }
    }

    /**
     * Returns null when no close button is found, and non-null once the drawable has been cleared.
     */
    private fun clearCloseIcon() = closeButton?.setImageDrawable(null)

    private fun showCloseIcon() {
        closeButton?.apply {
            setImageResource(R.drawable.ic_close_black)
            // 14 dp of right padding, converted to pixels for this context.
            applyPadding(right = 14.numberDpToPx(context))
        }
    }

    /**
     * Clones the constraints of R.layout.search_activity and applies them to the container
     * inflated from search_activity_initial. beginDelayedTransition must run before applyTo so
     * that the bounds change is captured and animated over 800 ms.
     */
    private fun animateLayout() {
        val container = findViewById<ConstraintLayout>(R.id.container_search)!!
        ConstraintSet().apply {
            clone(this@SearchActivity, R.layout.search_activity)
            val changeBounds = ChangeBounds().apply {
                interpolator = DecelerateInterpolator()
                duration = 800L
                addListener(SearchTransitionListener(container))
            }
            TransitionManager.beginDelayedTransition(container, changeBounds)
            applyTo(container)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On launch the adapter usually does not exist yet, so this mostly just records the query.
        handleIntent(intent)

        findViewById<TextView>(ViewIds.search_hint_text)!!.apply {
            typeface = TypefaceLoader.loadTypeface(this@SearchActivity, "PublicoHeadline-Bold")
        }

        findViewById<ImageView>(ViewIds.close_button)!!.apply {
            // The close image behaves like the back button.
            setOnClickListener { onBackPressed() }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Returns true only for ACTION_SEARCH, and throws if that intent carries no
     * SearchManager.QUERY extra; any other action is ignored.
     */
    private fun handleIntent(intent: Intent): Boolean =
        if (Intent.ACTION_SEARCH == intent.action) {
            performSearch(intent.getStringExtra(SearchManager.QUERY)!!)
            true
        } else {
            false
        }


    override fun onAppLoaded(app: App<*>, fromExplicitNetworkRequest: Boolean) {
        super.onAppLoaded(app, fromExplicitNetworkRequest)

        // Remove the default title
        toolbar?.title = null
    }

    /**
     * Initial layout; animateLayout later moves its views to the search_activity constraints.
     */
    override fun layoutId() = R.layout.search_activity_initial

    override fun onScreenFailed(position: Int, error: Throwable) {
        Timber.d(error, "onScreenFailed() called with: position = [ %s ]", position)
        super.onScreenFailed(position, error)
    }

    override fun onScreenLoaded(position: Int, screen: CollectionScreen<*>) {
        Timber.d("onScreenLoaded() called with: position = [ %s ], screen = [ %s ]", position, screen)
        super.onScreenLoaded(position, screen)
        // Re-runs a query that was stored before the adapter existed, which now also starts the
        // one-time transition; once the flag is cleared, later screen loads do nothing here.
        if (initialTransitionPending && currentQuery.isNotEmpty()) performSearch(currentQuery)
    }

    /**
     * When theaterAdapter is still null, the query is only kept in currentQuery. getAdapter later
     * passes it as initialFilter, and the first-search transition stays pending until
     * onScreenLoaded runs it.
     */
    private fun performSearch(query: String) {
        currentQuery = query
        // Only updates the SearchView when the text differs, and submit=false avoids firing
        // another search intent.
        if (searchView.query.toString() != query) searchView.setQuery(query, false)
        // With no adapter yet, nothing below runs and the transition stays pending. Otherwise it
        // casts screens[0] to FilterCollectionScreenView and throws if the first screen is another
        // type.
        theaterAdapter?.apply {
            eventBus.send(SearchAction(query))
            (screens[0] as FilterCollectionScreenView).search(schedulersProvider, query)

            // The first search that reaches the adapter triggers the layout transition and clears
            // the flag.
            if (initialTransitionPending) {
                animateLayout()
                initialTransitionPending = false
            }
        }
    }

    private val searchView: SearchView
        get() = searchViewLazy

    /**
     * Looked up on each access, and null when the SearchView has no child with that id.
     */
    private val closeButton: ImageView?
        get() = searchView.findViewById(R.id.search_close_btn)

    private val searchPlate: View?
        get() = searchView.findViewById(R.id.search_plate)

    override fun isSwipeRefreshEnabled(): Boolean = false

    /**
     * Clears the container's background when the bounds transition ends; the other callbacks do
     * nothing.
     */
    private class SearchTransitionListener(val layout: ConstraintLayout) : Transition.TransitionListener {

        override fun onTransitionEnd(transition: Transition) {
            layout.setBackgroundColor(Color.TRANSPARENT)
        }

        override fun onTransitionResume(transition: Transition) {}
        override fun onTransitionPause(transition: Transition) {}
        override fun onTransitionCancel(transition: Transition) {}
        override fun onTransitionStart(transition: Transition) {}
    }


    /**
     * Needs the plate's measured height, which is why setupSearchView posts it.
     */
    private class SearchBarStyler(val view: View, val activity: SearchActivity) : Runnable {
        override fun run() {
            // Border width of 8 dp.
            val borderSizePx = activity.dpToPxOrZero(8)
            val borderColor = ContextCompat.getColor(activity, R.color.searchBorderColor)
            val middleColor = ContextCompat.getColor(activity, R.color.white)

            val drawable = SlantedBorderDrawable(
                angle = 30f,
                strokeWidth = borderSizePx.toFloat(),
                fillColor = middleColor,
                strokeColor = borderColor,
                slantLocation = SlantLocation.SlantDirection.LeftSlant
            )
            view.background = drawable

            // Add padding to the search bar to match the border
            val leftPadding = drawable.computeEndX(view.height).toInt()
            // The left padding equals the x-coordinate where the slant ends at the view's height,
            // so text starts after the slanted edge; the other paddings are set to zero.
            view.setPadding(leftPadding, 0, 0, 0)

            // Adapt text padding to search bar padding
            activity.findViewById<TextView>(ViewIds.search_hint_text)!!.apply {
                // Aligns the hint text with the search text's new left inset.
                applyPadding(left = leftPadding)
            }
        }
    }
}
