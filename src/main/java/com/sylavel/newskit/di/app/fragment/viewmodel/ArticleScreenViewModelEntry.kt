/*
 * Creates the article screen view model for ArticleParams. The entry holds the dependencies it was
 * built with and reports which params and view model classes it handles, and createViewModel
 * bundles those dependencies into ArticleScreenViewModel.Injected before constructing the view
 * model with the params.
 */
package com.sylavel.newskit.di.app.fragment.viewmodel

import com.news.screens.di.app.fragment.viewmodel.SimpleScreenViewModelEntry
import com.news.screens.events.EventBus
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.sylavel.newskit.data.RecentlyViewedManager
import com.sylavel.newskit.ui.article.screen.fragment.ArticleParams
import com.sylavel.newskit.ui.article.screen.fragment.ArticleScreenViewModel
import com.sylavel.newskit.ui.collection.BookmarkManager

import kotlin.reflect.KClass

open class ArticleScreenViewModelEntry(
        val textScaleCycler: TextScaleCycler,
        val eventBus: EventBus,
        val bookmarkManager: BookmarkManager,
        val recentlyViewedManager: RecentlyViewedManager,
        barStyleApplier: BarStyleApplier
) : SimpleScreenViewModelEntry(barStyleApplier) {

    override val paramType: KClass<out ArticleParams>
        get() = ArticleParams::class

    override val viewModelType: KClass<out ArticleScreenViewModel>
        get() = ArticleScreenViewModel::class

    override fun createViewModel(params: ScreenFragmentParams): ArticleScreenViewModel {
        // Any other ScreenFragmentParams subtype throws ClassCastException here; after the cast
        // the compiler treats params as ArticleParams.
        params as ArticleParams
        // barStyleApplier here is the base class's property, since the constructor only forwards
        // it.
        val injected = ArticleScreenViewModel.Injected(
                textScaleCycler,
                eventBus,
                bookmarkManager,
                recentlyViewedManager,
                barStyleApplier
        )
        return ArticleScreenViewModel(injected, params)
    }
}
