package com.sylavel.newskit.data.screens.newskit.theater

import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen

/**
 * The default article theater, registered under the "article" label.
 */
open class ArticleTheater : BaseArticleTheater<ArticleScreen<ArticleMetadata>, ArticleMetadata> {

    constructor() : super()
}
