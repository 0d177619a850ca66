package com.news.screens.ui.theater.persistedscreen.position

import android.view.ViewGroup

/**
 * The views of a theater screen that a persisted screen is positioned among. Tab containers are
 * null when the theater has no such tabs.
 */
interface PersistedScreenView {

    val rootLayout: ViewGroup

    val persistedScreenContainer: ViewGroup?

    val topTabsContainer: ViewGroup?

    val bottomTabsContainer: ViewGroup?

    val contentViewGroup: ViewGroup

    fun onPositionPersistedScreenResult(result: PersistedScreenPositioner.Result)
}
