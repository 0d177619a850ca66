package com.sylavel.newskit.data.screens.newskit.metadata

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.base.VendorExtensions
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable

/**
 * An [ArticleMetadata] model.
 */
open class ArticleMetadata : Serializable, Verifiable {

    /**
     * Background color of the article.
     */
    @ColorString
    var backgroundColor: String? = null

    /**
     * ID of the background color of the article.
     */
    var backgroundColorID: String? = null

    /**
     * Value of the "object" Json key.
     */
    @SerializedName("object")
    var obj: String? = null

    /**
     * This is a set of extra metadata.
     */
    var vendorExtensions: VendorExtensions? = null

    /**
     * Article title.
     */
    var title: String? = null

    /**
     * Share/save URL.
     */
    var shareUrl: String? = null

    /**
     * Article [Image] thumbnail.
     */
    var thumbnail: Image? = null

    /**
     * Article [Image] smallThumbnail.
     */
    var smallThumbnail: Image? = null

    /**
     * Date when the model was last updated.
     */
    var updatedAt: String? = null

    /**
     * Date when the model was created.
     */
    var createdAt: String? = null

    /**
     * Creator of the article content, in case it needs to be attributed.
     */
    var author: String? = null

    /**
     * Subscription levels of the article. Empty if not set.
     */
    var subscriptionLevels: List<Int>? = null
        get() = field ?: emptyList()

    /**
     * Needed for deserialization, which fills fields after construction.
     */
    constructor()

    constructor(from: ArticleMetadata) {
        backgroundColor = from.backgroundColor
        backgroundColorID = from.backgroundColorID
        obj = from.obj
        vendorExtensions = from.vendorExtensions
        title = from.title
        shareUrl = from.shareUrl
        // Images get new instances, while vendorExtensions above stays a shared reference to the
        // source's object.
        thumbnail = from.thumbnail?.let { Image(it) }
        smallThumbnail = from.smallThumbnail?.let { Image(it) }
        updatedAt = from.updatedAt
        createdAt = from.createdAt
        author = from.author
        // The getter never yields null, so the copy always gets its own mutable list, empty when
        // unset, and edits to it leave the source's list unchanged.
        subscriptionLevels = from.subscriptionLevels?.toMutableList()
    }

}
