/*
 * Holds one collection of screens as read from JSON: identity, update info, an etag, its container
 * and metadata, paging cursors and the IDs of its screens. The copy constructor makes new lists
 * and new container, metadata, theater-metadata and cursor objects, but shares the
 * vendorExtensions object with the source.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.VendorExtensions
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata
import java.io.Serializable

/**
 * A collection of screens, with its container and metadata.
 */
open class Collection : Serializable {
    var offlineMedia: List<String>? = null
    /**
     * Named obj because object is a Kotlin keyword; Gson maps it to the JSON key "object".
     */
    @SerializedName("object")
    var obj: String? = null
    var id: String? = null
    var name: String? = null
    var updatedAt: String? = null
    var collectionEtag: String? = null
    var container: ContainerParams? = null
    var metadata: CollectionScreenMetadata? = null
    var theaterMetadata: CollectionTheaterMetadata? = null
    var vendorExtensions: VendorExtensions? = null
    var cursors: SearchResultCursors? = null
    /**
     * Gson reads this from the JSON key "screen_ids".
     */
    @SerializedName("screen_ids")
    var screenIds: List<String>? = null

    constructor()
    constructor(from: Collection) {
        offlineMedia = from.offlineMedia?.toList()
        obj = from.obj
        id = from.id
        name = from.name
        updatedAt = from.updatedAt
        collectionEtag = from.collectionEtag
        container = from.container?.let { ContainerParams(it) }
        metadata = from.metadata?.let { CollectionScreenMetadata(it) }
        theaterMetadata = from.theaterMetadata?.let { CollectionTheaterMetadata(it) }
        vendorExtensions = from.vendorExtensions
        cursors = from.cursors?.let { SearchResultCursors(it) }
        screenIds = from.screenIds?.toList()
    }

    companion object {

        /**
         * A compile-time constant, so Kotlin inlines its value at every use.
         */
        const val ARTICLE_TYPE = "article"
    }
}
