package com.sylavel.newskit.data.screens.newskit.app

import com.news.screens.models.base.App
import com.news.screens.models.base.MenuItem
import com.news.screens.models.base.Theme
import com.sylavel.newskit.data.screens.newskit.theater.CollectionTheater

/**
 * A [BaseNewskitApp] is an [App] with [AppMetadata], whose menu items are taken
 * from the collections of its home theater.
 */
abstract class BaseNewskitApp<T : AppMetadata> : App<T> {

    constructor() : super()

    constructor(id: String, theme: Theme?) : super(id, theme)

    /**
     * Convenience getter to access the collections of the [homeTheater]'s metadata.
     */
    override val menuItems: List<MenuItem>
        get() {
            // Any missing link (metadata, home theater ID, theaters, or collections) makes this
            // fall through to an empty list, never null.
            metadata?.homeTheater?.let { homeTheater ->
                theaters?.let { list ->
                    for (theater in list) {
                        // A theater with the home ID that is not a CollectionTheater, or has null
                        // collections, is skipped and the search goes on.
                        if (theater.id == homeTheater && theater is CollectionTheater) {
                            theater.metadata?.getCollections()?.let { menuItem ->
                                return menuItem
                            }
                        }
                    }
                }
            }
            return emptyList()
        }
}
