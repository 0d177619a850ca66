/*
 * A base for recently viewed screens in which subclasses must build a RecentlyViewedScreenView,
 * and empty screen params are stored as the arguments before super.onAttach runs.
 */
package com.sylavel.newskit.ui.fragment

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.sylavel.newskit.ui.collection.RecentlyViewedScreenView

abstract class RecentlyViewedScreenFragment : ContainerScreenFragment() {
    abstract override fun buildScreenView(savedInstanceState: Bundle?): RecentlyViewedScreenView

    override fun onAttach(context: Context) {
        arguments = bundleOf("ARG_SCREEN_FRAGMENT_PARAMS" to ScreenFragmentParams.Empty())
        super.onAttach(context)
    }

}
