package com.sylavel.newskit.ui.article.screen.fragment

import com.news.screens.events.EventBus
import com.news.screens.models.base.Screen
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenMenu
import com.news.screens.ui.screen.fragment.viewmodel.SimpleScreenViewModel
import com.sylavel.newskit.data.RecentlyViewedManager
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.ui.article.StoredArticleMetadata
import com.sylavel.newskit.ui.collection.BookmarkManager
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionMenu

/**
 * View model of a fragment-hosted article screen: a shown article is recorded as recently viewed,
 * and the menu cycles the text scale.
 */
open class ArticleScreenViewModel(
    val injected: Injected,
    private val articleParams: ArticleParams
) : SimpleScreenViewModel(articleParams, injected.barStyleApplier) {

    /**
     * Holds the dependencies passed in from outside. The view model only reads them.
     */
    open class Injected(
        val textScaleCycler: TextScaleCycler,
        val eventBus: EventBus,
        val bookmarkManager: BookmarkManager,
        val recentlyViewedManager: RecentlyViewedManager,
        val barStyleApplier: BarStyleApplier
    )

    override val screenMenu: ScreenMenu = CollectionMenu(injected.textScaleCycler, injected.barStyleApplier)

    /**
     * An article that is loaded while its page is shown goes to the recently-viewed list.
     */
    override fun onScreenLoaded(screen: Screen<*>, screenView: BaseContainerView<*>, currentlyVisible: Boolean) {
        super.onScreenLoaded(screen, screenView, currentlyVisible)
        if (currentlyVisible && screen is ArticleScreen<*>) {
            injected.recentlyViewedManager.add(StoredArticleMetadata(screen))
        }
    }
}
