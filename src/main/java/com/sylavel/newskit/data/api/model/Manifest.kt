/*
 * Holds lists of manifest items by kind, and each list may be null. The copy constructor builds a
 * new ManifestItem for every entry of each non-null list, so the copy gets its own lists.
 */
package com.sylavel.newskit.data.api.model

import java.io.Serializable

/**
 * What the offline prefetch downloads: publications (apps), issues (editions), collections,
 * articles and images.
 */
open class Manifest : Serializable {
    var publications: List<ManifestItem>? = null
    var issues: List<ManifestItem>? = null
    var collections: List<ManifestItem>? = null
    var articles: List<ManifestItem>? = null
    var images: List<ManifestItem>? = null

    constructor()

    /**
     * A null list stays null rather than becoming empty.
     */
    constructor(from: Manifest) {
        publications = from.publications?.map { ManifestItem(it) }
        issues = from.issues?.map { ManifestItem(it) }
        collections = from.collections?.map { ManifestItem(it) }
        articles = from.articles?.map { ManifestItem(it) }
        images = from.images?.map { ManifestItem(it) }
    }
}
