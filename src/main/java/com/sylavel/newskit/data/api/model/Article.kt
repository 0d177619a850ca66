/*
 * Mutable article record that Gson maps from JSON; its copy constructor gives the copy lists, a
 * thumbnail and a container of its own but shares the other objects.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.VendorExtensions
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import java.io.Serializable

/**
 * An article as the article repository stores it: the fields of its screen metadata plus the container of its frames.
 */
open class Article : Serializable {
    var offlineMedia: List<String>? = null
    /**
     * The JSON key is "object", a Kotlin keyword, so the property is named obj.
     */
    @SerializedName("object")
    var obj: String? = null
    var id: String? = null
    var title: String? = null
    var label: String? = null
    var labels: List<String>? = null
    var thumbnail: Image? = null
    var thumbnailUrl: String? = null
    var shareUrl: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var authors: List<String>? = null
    var vendorExtensions: VendorExtensions? = null
    var articleMetadata: ArticleMetadata? = null
    var container: ContainerParams? = null

    constructor()

    constructor(from: Article) {
        // toList() builds a new list, so changing the copy's list leaves the source's alone; null
        // stays null, and the strings inside are shared.
        offlineMedia = from.offlineMedia?.toList()
        obj = from.obj
        id = from.id
        title = from.title
        label = from.label
        labels = from.labels?.toList()
        thumbnail = from.thumbnail?.let { Image(it) }
        thumbnailUrl = from.thumbnailUrl
        shareUrl = from.shareUrl
        createdAt = from.createdAt
        updatedAt = from.updatedAt
        authors = from.authors?.toList()
        // Plain assignment: both articles point to the same VendorExtensions and ArticleMetadata,
        // so a change made through one is seen through the other.
        vendorExtensions = from.vendorExtensions
        articleMetadata = from.articleMetadata
        container = from.container?.let { ContainerParams(it) }
    }
}
