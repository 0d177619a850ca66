/*
 * Turns a pager position into fragment params according to the theater type. Collection theaters
 * get CollectionParams and article theaters get ArticleParams, each keyed by the screen id at that
 * position, and any other type throws. Every page is a ContainerScreenFragment.
 */
package com.sylavel.newskit.ui.fragment

import androidx.fragment.app.FragmentManager
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.theater.fragment.BaseScreenPagerAdapter
import com.sylavel.newskit.ui.article.screen.fragment.ArticleParams
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionParams

open class ContainerViewScreenPagerAdapter(fragmentManager: FragmentManager) :
    BaseScreenPagerAdapter(fragmentManager) {
    override fun getParams(position: Int): ScreenFragmentParams {
        return when (theater.type) {
            TheaterFragment.TYPE_COLLECTION -> CollectionParams(screenIds[position], colorStyles)
            TheaterFragment.TYPE_ARTICLE -> ArticleParams(screenIds[position], colorStyles)
            else -> throw Exception("Cannot get Params class for unknown theater type: ${theater.type}")
        }
    }

    /**
     * Each read of this property creates a new fragment.
     */
    override val screenFragment: ContainerScreenFragment
        get() = ContainerScreenFragment()
}
