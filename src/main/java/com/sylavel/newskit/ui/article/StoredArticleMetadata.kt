/*
 * Holds article metadata for local storage, and Gson writes obj under the JSON key "object". The
 * three non-trivial constructors fill it from an API article, an article screen or frame
 * parameters. Each sets the id through the base class and copies only the fields its source
 * offers, leaving the rest null.
 */
package com.sylavel.newskit.ui.article

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.local.metadata.StoredMetadata
import com.sylavel.newskit.data.api.model.Article
import com.sylavel.newskit.data.api.model.ArticleFrameParams
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen

open class StoredArticleMetadata : StoredMetadata {
  var authors: List<String>? = null
  var excerpt: String? = null
  var theater: String? = null

  @SerializedName("object")
  var obj: String? = null
  var title: String? = null
  var label: String? = null
  var thumbnailUrl: String? = null
  var shareUrl: String? = null
  var createdAt: String? = null
  var updatedAt: String? = null
  var articleTypeKey: String? = null

  constructor() : super()
  constructor(id: String) : super(id)

  constructor(article: Article) : super() {
    setId(article.id)
    obj = article.obj
    title = article.title

    // The first entry of labels is preferred, falling back to the single label when labels is null
    // or empty; likewise the nested thumbnail URL wins over the flat thumbnailUrl.
    label = article.labels?.firstOrNull() ?: article.label
    thumbnailUrl = article.thumbnail?.url ?: article.thumbnailUrl

    shareUrl = article.shareUrl
    createdAt = article.createdAt
    updatedAt = article.updatedAt
  }

  constructor(screen: ArticleScreen<*>) : super() {
    setId(screen.id)
    // The screen gives no object type, so it is fixed to "article".
    obj = "article"
    title = screen.metadata?.title
    thumbnailUrl = screen.metadata?.thumbnail?.url
    shareUrl = screen.metadata?.shareUrl
    createdAt = screen.metadata?.createdAt
    updatedAt = screen.metadata?.updatedAt
  }

  constructor(params: ArticleFrameParams) : super() {
    setId(params.articleId)
    obj = "article"
    title = params.title?.text
    articleTypeKey = params.type
    label = params.label?.text
    thumbnailUrl = params.image?.url
    shareUrl = params.shareUrl
    // The date's display text is stored as updatedAt, and createdAt stays null for this source.
    updatedAt = params.date?.text
  }
}
