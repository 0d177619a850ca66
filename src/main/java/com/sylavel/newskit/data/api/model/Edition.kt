/*
 * Describes an edition: identity, update and expiry times, its theme and the collection menu items
 * it lists. The copy constructor builds a new EditionTheme and a new collections list, but the
 * MenuItem objects inside are the same ones as the source's.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.MenuItem
import java.io.Serializable

/**
 * An [Edition] with its theme and a list of collection menu items.
 */
open class Edition : Serializable {
    @SerializedName("object")
    var obj: String? = null
    var type: String? = null
    var id: String? = null
    var name: String? = null
    var lastUpdate: Long? = null
    var expireDate: Long? = null
    var theme: EditionTheme? = null
    var collections: List<MenuItem>? = null

    constructor()
    constructor(from: Edition) {
        obj = from.obj
        type = from.type
        id = from.id
        name = from.name
        lastUpdate = from.lastUpdate
        expireDate = from.expireDate
        theme = from.theme?.let { EditionTheme(it) }
        collections = from.collections?.toList()
    }
}
