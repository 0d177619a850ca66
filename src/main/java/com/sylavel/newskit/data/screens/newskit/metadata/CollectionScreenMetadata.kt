package com.sylavel.newskit.data.screens.newskit.metadata

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.VendorExtensions
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable

/**
 * A [CollectionScreenMetadata] model for Collections.
 */
open class CollectionScreenMetadata : Serializable, Verifiable {

    /**
     * Background color of the collection.
     */
    @ColorString
    var backgroundColor: String? = null

    /**
     * ID of the background color of the collection.
     */
    var backgroundColorID: String? = null

    /**
     * Value of the "object" Json key.
     */
    @SerializedName("object")
    var obj: String? = null

    /**
     * Collection key.
     */
    var key: String? = null

    /**
     * Collection name.
     */
    var name: String? = null

    /**
     * This is a set of extra metadata.
     */
    var vendorExtensions: VendorExtensions? = null

    /**
     * Needed for deserialization, which fills fields after construction.
     */
    constructor()

    /**
     * Shallow copy: Strings are immutable, but vendorExtensions is the same object as in the
     * source.
     */
    constructor(from: CollectionScreenMetadata) {
        backgroundColor = from.backgroundColor
        backgroundColorID = from.backgroundColorID
        obj = from.obj
        key = from.key
        name = from.name
        vendorExtensions = from.vendorExtensions
    }

}
