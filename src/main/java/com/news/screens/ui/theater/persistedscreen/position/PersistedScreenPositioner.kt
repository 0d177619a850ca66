package com.news.screens.ui.theater.persistedscreen.position

import android.view.ViewGroup
import com.news.screens.models.base.Theater.PersistedScreenMode
import com.news.screens.models.base.Theater.PersistedScreenPosition

/**
 * Places a theater's persisted screen container above or below its top or bottom tabs and lays
 * the content out around it.
 */
interface PersistedScreenPositioner {

    /**
     * The outcome of a positioning; [throwable] says why it failed.
     */
    sealed class Result(val throwable: Throwable?) {
        class Success : Result(null)
        class Failure(throwable: Throwable) : Result(throwable)
    }

    class TopTabsNotFoundException : Exception("The theater has no top tabs container")

    class BottomTabsNotFoundException : Exception("The theater has no bottom tabs container")

    class ConfigurationNotSupportedException(
        message: String = "Persisted screen position not supported for these tabs"
    ) : Exception(message)

    /**
     * Must run before the other members.
     */
    fun init(persistedScreenView: PersistedScreenView)

    fun doTopTabsPositioning(
        persistedScreenContainer: ViewGroup,
        persistedScreenPosition: PersistedScreenPosition,
        persistedScreenMode: PersistedScreenMode
    ): Result

    fun doBottomTabsPositioning(
        persistedScreenContainer: ViewGroup,
        persistedScreenPosition: PersistedScreenPosition,
        persistedScreenMode: PersistedScreenMode
    ): Result

    val contentViewGroup: ViewGroup

    /**
     * The view the top of the layout hangs from: the toolbar, or the root layout without one.
     */
    val topAnchorView: ViewGroup

    fun positionAboveBottomTabs(
        persistedScreenMode: PersistedScreenMode,
        bottomTabsContainer: ViewGroup,
        persistedScreenContainer: ViewGroup,
        contentViewGroup: ViewGroup
    ): Result

    fun positionAboveTopTab(
        persistedScreenMode: PersistedScreenMode,
        topTabsContainer: ViewGroup,
        persistedScreenContainer: ViewGroup,
        contentViewGroup: ViewGroup
    ): Result

    fun positionBelowBottomTabs(
        persistedScreenMode: PersistedScreenMode,
        bottomTabsContainer: ViewGroup,
        persistedScreenContainer: ViewGroup,
        contentViewGroup: ViewGroup
    ): Result

    fun positionBelowTopTab(
        persistedScreenMode: PersistedScreenMode,
        topTabsContainer: ViewGroup,
        persistedScreenContainer: ViewGroup,
        contentViewGroup: ViewGroup
    ): Result

    fun resetBottomTabs(bottomTabsContainer: ViewGroup)

    fun resetTopTabs(topTabsContainer: ViewGroup)
}
