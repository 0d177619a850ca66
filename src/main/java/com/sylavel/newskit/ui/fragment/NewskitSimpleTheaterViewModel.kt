/*
 * A theater view model that reads the home theater id from AppMetadata and builds tab titles from
 * the app's top navigation for the given theater.
 */
package com.sylavel.newskit.ui.fragment

import com.news.screens.models.base.App
import com.news.screens.models.base.Navigation
import com.news.screens.models.base.Theater
import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.viewmodel.SimpleTheaterViewModel
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import com.sylavel.newskit.data.screens.newskit.app.AppMetadata
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata

/**
 * A SimpleTheaterViewModel that takes the home theater id from the AppMetadata class.
 */
open class NewskitSimpleTheaterViewModel(
    injected: TheaterViewModel.Injected,
    params: TheaterFragmentParams.Simple
) :
    SimpleTheaterViewModel(injected, params) {

    /**
     * A null app or metadata of another type makes the as cast throw; null is returned only when
     * homeTheater itself is null.
     */
    override fun getHomeTheaterId(app: App<*>?): String? = (app?.metadata as AppMetadata).homeTheater

    override fun getTabsTitles(app: App<*>, theater: Theater<*, *>): List<String> {
        val tabsTitles = mutableListOf<String>()

        // Only theaters with CollectionTheaterMetadata get titles, and any other theater returns
        // an empty list.
        when (theater.metadata) {
            is CollectionTheaterMetadata -> {
                val topNavigation = app.getNavigation(
                    Navigation.NavigationType.TOP,
                    theater.id
                )
                val groups = topNavigation?.groups

                val collectionTabsTitles =
                    if (topNavigation != null && groups != null) {
                        val tabItems = mutableListOf<Navigation.NavigationItem>()
                        // Items from all groups are flattened in group order, and a group with
                        // null items adds nothing; groups holding 2 and 3 items give five titles
                        // in that order.
                        groups.forEach { group ->
                            tabItems.addAll(group.items ?: emptyList())
                        }

                        tabItems.map { it.name.text }
                    } else {
                        null
                    }

                tabsTitles.addAll(collectionTabsTitles ?: emptyList())
            }
        }

        return tabsTitles
    }

}
