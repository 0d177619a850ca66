/*
 * Extends article frame parameters with the bookmarked article's type key and a deleted flag,
 * which Gson reads from the JSON key "deleted".
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * BookmarkedArticleFrameParams Frame parameters for a bookmarked article
 */
open class BookmarkedArticleFrameParams : ArticleFrameParams {
    var articleTypeKey: String? = null
    @SerializedName("deleted")
    var isDeleted: Boolean = false

    constructor() : super()
    constructor(from: BookmarkedArticleFrameParams) : super(from) {
        this.articleTypeKey = from.articleTypeKey
        this.isDeleted = from.isDeleted
    }
}
