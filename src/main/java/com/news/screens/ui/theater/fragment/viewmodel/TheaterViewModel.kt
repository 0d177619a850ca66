/*
 * Loads an app and one of its theaters, and publishes the results and related UI state through
 * LiveData. fetchData obtains the app first, then fetches either the requested theater or the
 * app's home theater; every repository call runs on the injected dispatcher. The update methods
 * post the persisted screen, tab titles and selected page with postValue, so they can be called
 * from a background thread. Subclasses supply load and can override any open step.
 */
package com.news.screens.ui.theater.fragment.viewmodel

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.news.screens.SKAppConfig
import com.news.screens.models.base.App
import com.news.screens.models.base.Navigation
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.common.BaseViewModel
import com.news.screens.ui.theater.fragment.TheaterFragmentParams

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO and runs every repository call made in fetchApp and
 * fetchTheater.
 */
abstract class TheaterViewModel(
    private val injected: Injected,
    private val params: TheaterFragmentParams,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseViewModel() {

    /**
     * Groups the dependencies; the getters below read through this holder on each access.
     */
    open class Injected(
        val appConfig: SKAppConfig,
        val appRepository: AppRepository,
        val theaterRepository: TheaterRepository,
        val requestParamsBuilder: RequestParamsBuilder
    )

    /**
     * Pairs the screen to keep on display with how it is kept; the mode falls back to FIXED when
     * the theater gives none.
     */
    open class PersistedScreen(
        val screen: Screen<*>,
        val mode: Theater.PersistedScreenMode
    )

    val appConfig: SKAppConfig get() = injected.appConfig
    protected val appRepository: AppRepository get() = injected.appRepository
    protected val theaterRepository: TheaterRepository get() = injected.theaterRepository
    protected val requestParamsBuilder: RequestParamsBuilder get() = injected.requestParamsBuilder

    /**
     * Protected so subclasses can post the loaded app and theater pair; observers see only the
     * read-only data view.
     */
    protected val _data = MutableLiveData<Pair<App<*>, Theater<*, *>>>()
    val data: LiveData<Pair<App<*>, Theater<*, *>>> get() = _data

    protected val _viewPagerIndexSelected = MutableLiveData<Int>()
    val viewPagerIndexSelected: LiveData<Int> = _viewPagerIndexSelected

    private val _persistedScreen = MutableLiveData<PersistedScreen>()
    val persistedScreen: LiveData<PersistedScreen> = _persistedScreen

    private val _tabsTitles = MutableLiveData<List<String>>()
    var screenState: Bundle? = null
    val tabsTitles: LiveData<List<String>> = _tabsTitles

    abstract fun load()

    open fun updatePersistedScreen(theater: Theater<*, *>) {
        // When the feature is disabled, or the theater has no persisted screen, nothing is posted
        // and observers keep any earlier value.
        if(!appConfig.persistedScreensEnabled) return
        theater.persistedScreen?.let {screen ->
            _persistedScreen.postValue(
                PersistedScreen(
                    screen,
                    theater.persistedScreenMode ?: Theater.PersistedScreenMode.FIXED
                )
            )
        }
    }

    open fun updateTabsTitles(app: App<*>, theater: Theater<*, *>) {
        val isNavigationDrawerEnabled = appConfig.navigationDrawerEnabled
        // The navigations null check comes before the lookup, so an app without navigations counts
        // as having no top navigation.
        val hasTopNav = app.navigations != null &&
            app.getNavigation(Navigation.NavigationType.TOP, theater.id) != null
        // Titles are offered when there is a top navigation or the drawer is off; for example,
        // drawer on and no top navigation posts nothing.
        if (hasTopNav || !isNavigationDrawerEnabled) {
            val newTitles = getTabsTitles(app, theater)
            // An empty list is never posted, and the base getTabsTitles always returns one.
            if (newTitles.isNotEmpty()) {
                _tabsTitles.postValue(newTitles)
            }
        }
    }

    open fun updateViewPagerIndexSelected(index: Int) {
        _viewPagerIndexSelected.postValue(index)
    }

    protected open fun getHomeTheaterId(app: App<*>?): String? {
        return app?.theaters?.firstOrNull()?.id
    }

    protected open fun getInitialViewPagerIndex(theater: Theater<*, *>, targetScreenId: String?): Int {
        // indexOf gives -1 for an absent or null target, which becomes page 0; with ids [a, b, c],
        // target b gives 1 and target z gives 0.
        return theater.screensIds.indexOf(targetScreenId).let { index ->
            if (index == -1) null else index
        } ?: 0
    }

    protected open suspend fun fetchApp(forceNetworkFetch: Boolean): App<*>? =
        withContext(dispatcher) {
            if (forceNetworkFetch)
                appRepository.obtainForceFetch(appConfig.applicationId)
            else
                appRepository.obtain(appConfig.applicationId)
        }

    protected open suspend fun fetchData(
        theaterId: String?,
        screenIds: List<String>?,
        forceNetworkFetch: Boolean = false
    ): Pair<App<*>, Theater<*, *>> {
        val app = fetchApp(forceNetworkFetch)

        // The explicit target is used only when both theaterId and screenIds are non-null;
        // otherwise the home theater is resolved.
        val theater: Theater<*, *>?
        if (theaterId == null || screenIds == null) {
            // Without an explicit target, fall back to the home theater of the app
            val homeTheaterId = getHomeTheaterId(app)
            val homeTheater = app?.theaters?.firstOrNull {
                it.id == homeTheaterId
            }
            // If no home theater is found or it has no screen ids, theater stays null.
            theater = homeTheater?.screensIds?.let { homeScreenIds ->
                fetchTheater(
                    homeTheater.id,
                    homeScreenIds,
                    appConfig.persistedScreensEnabled || forceNetworkFetch
                )
            }
        } else {
            theater = fetchTheater(
                theaterId,
                screenIds,
                appConfig.persistedScreensEnabled || forceNetworkFetch
            )
        }

        // Throws NullPointerException when the app could not be obtained or no theater was
        // resolved, for example an app with no theaters.
        return app!! to theater!!
    }

    protected open suspend fun fetchTheater(
        theaterId: String,
        screenIds: List<String>,
        forceNetworkFetch: Boolean
    ): Theater<*, *> =
        withContext(dispatcher) {
            // Request parameters combine the application id with this theater and its screen ids.
            val requestParams =
                requestParamsBuilder.buildParams(
                    appConfig.applicationId,
                    theaterId,
                    screenIds
                )
            // The flag is also true whenever persisted screens are enabled, so that case always
            // takes the force-fetch path.
            if (forceNetworkFetch) {
                theaterRepository.obtainForceFetch(theaterId, requestParams)!!
            } else {
                // A null result from either repository call throws here instead of being returned.
                theaterRepository.obtain(theaterId, requestParams)!!
            }
        }

    open fun getTabsTitles(app: App<*>, theater: Theater<*, *>): List<String> {
        return emptyList()
    }
}
