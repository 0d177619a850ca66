package com.news.screens.ui.theater.persistedscreen

import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner
import javax.inject.Inject

/**
 * The presenter's dependencies, filled by the theater subcomponent.
 */
class PersistedScreenPresenterInjected {

    @Inject
    lateinit var persistedScreenPositioner: PersistedScreenPositioner
}
