/*
 * Pager adapter that turns a list of screen ids into fragments for a flipping experience.
 * Replacing screenIds notifies the pager. Each page's fragment comes from screenFragment with
 * Simple params built from the id and colorStyles, and colorStyles must be set before the first
 * page is built. Only the current page is resumed.
 */
package com.news.screens.ui.theater.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.news.screens.models.base.Theater
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.withArguments

/**
 * Adapter used to handle retrieving Fragments for flipping experiences.
 */
abstract class BaseScreenPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    abstract val screenFragment: BaseContainerScreenFragment
    lateinit var colorStyles: Map<String, ColorStyle>
    var screenIds: List<String> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    lateinit var theater: Theater<*, *>

    override fun getCount() = screenIds.size

    override fun getItem(position: Int): Fragment {

        val params = getParams(position)

        return screenFragment.withArguments(params)
    }

    protected open fun getParams(position: Int): ScreenFragmentParams {
        // A position outside screenIds throws, and subclasses can override this to supply other
        // params.
        return ScreenFragmentParams.Simple(screenIds[position], colorStyles)
    }
}
