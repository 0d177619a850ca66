package com.news.screens.ui.theater.fragment

import android.view.ViewGroup
import android.widget.FrameLayout
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.ui.misc.ChildPersistedScreenFragment
import com.news.screens.ui.misc.PersistedScreenFragment
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel

/**
 * Creates the persisted screen (a screen kept on top of, or beside, the theater's pager) of a
 * [BaseTheaterFragment]: its fragments, their tag and the container they go in.
 */
interface PersistedScreenManager {

    /**
     * The fragment tag the persisted screen is added and found under
     */
    val tag: String

    fun createChildPersistedScreenFragment(): ChildPersistedScreenFragment

    fun createPersistedScreenFragment(app: App<*>, theater: Theater<*, *>, screen: Screen<*>): PersistedScreenFragment

    /**
     * @return the container inside [rootView], laid out for [persistedScreen] when one is given
     */
    fun getContainer(rootView: ViewGroup, persistedScreen: TheaterViewModel.PersistedScreen? = null): FrameLayout
}
