package com.sylavel.newskit.data.screens.newskit.theater

import com.news.screens.models.base.Theater
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen

/**
 * A theater of article screens. Serializable, so a screen view can keep it in its saved state.
 */
abstract class BaseArticleTheater<S : ArticleScreen<*>, M : ArticleMetadata> : Theater<S, M> {

    constructor() : super()
}
