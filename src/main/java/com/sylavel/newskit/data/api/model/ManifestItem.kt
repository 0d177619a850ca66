package com.sylavel.newskit.data.api.model

import java.io.Serializable

/**
 * One entry of the manifest: the id of an object to prefetch, or the url of an image.
 */
open class ManifestItem : Serializable {
    var id: String? = null
    var url: String? = null

    constructor()

    constructor(from: ManifestItem) {
        id = from.id
        url = from.url
    }
}
