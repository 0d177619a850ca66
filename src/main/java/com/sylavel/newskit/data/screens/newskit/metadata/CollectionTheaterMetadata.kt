package com.sylavel.newskit.data.screens.newskit.metadata

import com.news.screens.models.base.MenuItem
import com.news.screens.models.base.VendorExtensions

import java.io.Serializable

/**
 * A [CollectionTheaterMetadata] model, holding the collections of a [Theater].
 */
open class CollectionTheaterMetadata : Serializable {

    /**
     * Collections of the theater, used as menu items.
     */
    private var collections: List<MenuItem>? = null

    /**
     * This is a set of extra metadata.
     */
    private var vendorExtensions: VendorExtensions? = null

    constructor()

    constructor(collections: List<MenuItem>?, vendorExtensions: VendorExtensions?) {
        this.collections = collections
        this.vendorExtensions = vendorExtensions
    }

    constructor(from: CollectionTheaterMetadata) {
        // toList makes a new list, so later changes to the source's list don't show here; MenuItem
        // elements are shared.
        collections = from.collections?.toList()
        vendorExtensions = from.vendorExtensions
    }

    /**
     * Returns the stored list itself, or null when unset.
     */
    fun getCollections(): List<MenuItem>? = collections

    fun getVendorExtensions(): VendorExtensions? = vendorExtensions

}
