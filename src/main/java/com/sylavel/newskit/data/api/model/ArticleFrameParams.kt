/*
 * Headline frame params mapped from JSON, with a copy constructor that builds the base part
 * through FrameParams, rebuilds each Text and the Image, and copies the id, style, shareUrl and
 * showBookmark as they are.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

/**
 * Frame parameters of a headline that links to an article.
 */
open class ArticleFrameParams : FrameParams {
    var articleId: String? = null
    var style: String? = null
    var title: Text? = null
    var label: Text? = null
    var date: Text? = null
    var summary: Text? = null
    var byline: Text? = null
    var image: Image? = null
    var shareUrl: String? = null
    /**
     * Stays false when the JSON omits the key, since Gson fills an object made by the no-argument
     * constructor.
     */
    var showBookmark: Boolean = false

    constructor() : super()

    constructor(from: ArticleFrameParams) : super(from) {
        articleId = from.articleId
        style = from.style
        title = from.title?.let { Text(it) }
        label = from.label?.let { Text(it) }
        date = from.date?.let { Text(it) }
        summary = from.summary?.let { Text(it) }
        byline = from.byline?.let { Text(it) }
        image = from.image?.let { Image(it) }
        shareUrl = from.shareUrl
        showBookmark = from.showBookmark
    }
}
