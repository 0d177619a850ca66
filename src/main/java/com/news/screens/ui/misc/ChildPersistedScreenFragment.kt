package com.news.screens.ui.misc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.news.screens.ui.theater.fragment.BaseTheaterFragment
import timber.log.Timber

/**
 * A persisted screen fragment for children screens.
 *
 * Populates itself with the parent theater's app, theater and `persistedScreen`.
 *
 * @see BaseTheaterFragment Parent fragment dedicated to hosting child fragments for theater screens
 */
open class ChildPersistedScreenFragment : BasePersistedScreenFragment() {

    /**
     * Attempts to read all required data from the parent's view model and create screen.
     *
     * @return Root screen view to be returned to where ever intended. Null if data is missing
     * @see BaseTheaterFragment For default construction/setting of data for this fragment
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the direct parentFragment is checked. Any other host throws instead of showing an
        // empty screen.
        val parent = parentFragment as? BaseTheaterFragment ?: throw IllegalStateException("ChildPersistedScreenFragment must me attached to BaseTheaterFragment")

        // Null data destructures to two nulls, so it is handled by the check below.
        val (app, theater) = parent.getViewModel().data.value ?: (null to null)
        val screen = parent.getViewModel().persistedScreen.value?.screen

        // Returning null leaves the fragment without a view. The base class lifecycle hooks then
        // do nothing.
        return if (app == null || theater == null || screen == null) {
            Timber.d("Missing values for persisted screen. App: $app, theater: $theater, screen: $screen")

            null
        } else {
            createScreenView(inflater, app, theater, screen)
        }

    }
}
