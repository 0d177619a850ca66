package com.news.screens.ui.misc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater

/**
 * A fragment used for displaying a screen.
 *
 * Returned value from [onCreateView] can be used to display screen views outside of a theater.
 *
 * @see ContainerParams For defining params of view
 * @see ContainerMapper For logic for mapping from `params` -> view
 *
 * | Extension Function | Description |
 * | ------------------- | ----------- |
 * | [withArguments] | Convenience extension function helper for setting [App], [Theater] and [Screen] arguments on [Bundle] |
 */
open class PersistedScreenFragment : BasePersistedScreenFragment() {

    /**
     * These keys are shared by withArguments and the argument getters, so they must stay in sync.
     */
    companion object {
        const val ARG_APP = "app"
        const val ARG_THEATER = "theater"
        const val ARG_SCREEN = "screen"

        /**
         * The simple class name, so every subclass reuses the same tag.
         */
        @JvmField val TAG = PersistedScreenFragment::class.java.simpleName
    }

    /**
     * App-level object associated with current page
     */
    private val app: App<*>
        get() = arguments?.getSerializable(ARG_APP) as App<*>

    /**
     * Theater-level object associated with current page
     */
    private val theater: Theater<*, *>
        get() = arguments?.getSerializable(ARG_THEATER) as Theater<*, *>

    /**
     * Screen-level object associated with current page
     */
    private val screen: Screen<*>
        get() = arguments?.getSerializable(ARG_SCREEN) as Screen<*>

    /**
     * Used to build view
     *
     * @return Root screen view to be returned to where ever intended
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Fetch data
        val app = app
        // Like app, each read casts a possibly null argument to a non-null type. Without
        // withArguments this throws here.
        val theater = theater
        val screen = screen

        val view = createScreenView(inflater, app, theater, screen)

        return view
    }

}

/**
 * Sets the screen view's arguments.
 */
fun PersistedScreenFragment.withArguments(app: App<*>, theater: Theater<*, *>, screen: Screen<*>) = apply {
    // Values are stored as Serializable so the getters can read them back with getSerializable.
    // bundleOf throws IllegalArgumentException for types it cannot store.
    arguments = bundleOf(
            PersistedScreenFragment.ARG_APP to app,
            PersistedScreenFragment.ARG_THEATER to theater,
            PersistedScreenFragment.ARG_SCREEN to screen
    )
}
