package com.sylavel.newskit.data.screens.newskit.app

import com.news.screens.models.base.Theme

/**
 * A base [App] model using [AppMetadata].
 */
open class NewskitApp : BaseNewskitApp<AppMetadata> {

    /**
     * Fixes the metadata type of the generic base to plain AppMetadata.
     */
    constructor() : super()

    constructor(id: String, theme: Theme?) : super(id, theme)
}
