/*
 * A theater host whose pages come from a ContainerViewScreenPagerAdapter; once app and theater
 * data load, the toolbar's scroll behaviour is set from the theater type.
 */
package com.sylavel.newskit.ui.fragment

import androidx.annotation.LayoutRes
import com.google.android.material.appbar.AppBarLayout
import com.news.screens.models.base.App
import com.news.screens.models.base.Theater
import com.news.screens.ui.theater.fragment.BaseTheaterFragment

/**
 * A basic fragment for displaying a screen theater.
 */
open class TheaterFragment : BaseTheaterFragment {

    constructor() : super()

    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    /**
     * These strings are matched against theater.type both here and in the pager adapter.
     */
    companion object {
        const val TYPE_COLLECTION = "collection"
        const val TYPE_ARTICLE = "article"
    }

    override fun onDataLoaded(
        app: App<*>,
        theater: Theater<*, *>
    ) {
        super.onDataLoaded(app, theater)

        setToolbarScrolling(theater)
    }

    protected open fun setToolbarScrolling(
        theater: Theater<*, *>
    ) {
        toolbar()?.run {
            // Article theaters get a toolbar that scrolls away and comes back as soon as the user
            // scrolls back, while other types clear the flags so it stays fixed.
            if (theater.type == TYPE_ARTICLE) {
                (layoutParams as AppBarLayout.LayoutParams).scrollFlags =
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            } else {
                (layoutParams as AppBarLayout.LayoutParams).scrollFlags = 0
            }
        }
    }

    override fun getScreenPagerAdapter() =
        ContainerViewScreenPagerAdapter(childFragmentManager)

}
