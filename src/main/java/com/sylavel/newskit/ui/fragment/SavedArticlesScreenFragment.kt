/*
 * Shows saved articles through a BookmarkScreenView that is built without params, which bypasses
 * the params-based dispatch in the base fragment.
 */
package com.sylavel.newskit.ui.fragment

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.sylavel.newskit.ui.collection.BookmarkScreenView

open class SavedArticlesScreenFragment : ContainerScreenFragment() {
    override fun buildScreenView(savedInstanceState: Bundle?): BookmarkScreenView {
        return BookmarkScreenView(requireContext(), applicationHandler, savedInstanceState)
    }

    override fun onAttach(context: Context) {
        // Empty params replace any arguments passed in, and they are set before super.onAttach
        // runs.
        arguments = bundleOf("ARG_SCREEN_FRAGMENT_PARAMS" to ScreenFragmentParams.Empty())
        super.onAttach(context)
    }

}
