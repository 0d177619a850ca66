/*
 * Hosts one pager page and picks the view from the params class. CollectionParams yield a
 * CollectionScreenView, ArticleParams an ArticleScreenView, and anything else throws. Both views
 * need the current theater's id, so the theater must be set before the view is built. Article
 * loads go to the view model along with whether the fragment is resumed. The bar style key is
 * taken from the same params, and the action bar from the host activity.
 */
package com.sylavel.newskit.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.ui.article.ArticleScreenView
import com.sylavel.newskit.ui.article.screen.fragment.ArticleParams
import com.sylavel.newskit.ui.collection.CollectionScreenView
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionParams

open class ContainerScreenFragment : BaseContainerScreenFragment {

    constructor() : super()

    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    override fun buildScreenView(savedInstanceState: Bundle?): View {

        // Binding params to a local allows smart casts on a property that the compiler cannot
        // treat as stable; null params also fail in the else branch, through the !! rather than
        // the message.
        return when (val params = params) {
            is CollectionParams -> buildCollectionScreenView(params, savedInstanceState)
            is ArticleParams -> buildArticleScreenView(params, savedInstanceState)
            else -> throw Exception("Cannot build screen view with unknown params class: ${params!!.javaClass.simpleName}")
        }
    }

    protected open fun buildCollectionScreenView(
        params: CollectionParams,
        savedInstanceState: Bundle?
    ): View {
        // Load and error callbacks are no-ops
        return CollectionScreenView(
            requireContext(),
            params.screenId,
            theater?.id!!,
            app,
            applicationHandler,
            params.startWithNetwork,
            { },
            { },
            null,
            savedInstanceState
        )
    }

    protected open fun buildArticleScreenView(
        params: ArticleParams,
        savedInstanceState: Bundle?
    ): View {
        // Holds the created view so the load callback can report it once it exists
        var articleScreenView: ArticleScreenView? = null

        val view = ArticleScreenView(
            requireContext(),
            params.screenId,
            theater?.id!!,
            app,
            { articleScreen: ArticleScreen<*> ->
                articleScreenView?.let { onArticleScreenLoaded(articleScreen, it) }
            },
            { },
            params.domain,
            savedInstanceState
        )
        articleScreenView = view
        return view
    }

    protected open fun onArticleScreenLoaded(
        articleScreen: ArticleScreen<*>,
        articleScreenView: ArticleScreenView
    ) {
        viewModel.onScreenLoaded(articleScreen, articleScreenView, this.isResumed)
    }

    /**
     * Collections key the bar style by their own screen id, while article pages share the theater
     * id, so every article page in one theater gets the same key.
     */
    override fun getBarStyleKey(): String? {
        return if (params is CollectionParams) {
            (params as CollectionParams).screenId
        } else if (params is ArticleParams) {
            theater?.id
        } else {
            null
        }
    }

    override fun getActionBar(): ActionBar? {
        val activity = activity
        return if (activity != null) {
            (activity as AppCompatActivity).supportActionBar
        } else {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This lets the fragment add its own items to the options menu.
        setHasOptionsMenu(true)
    }
}
