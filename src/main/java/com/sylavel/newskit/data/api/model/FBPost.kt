package com.sylavel.newskit.data.api.model

import java.io.Serializable

/**
 * A Facebook post: the id of the post and the user (page) that published it.
 */
open class FBPost : Serializable {
    var id: String? = null
    var user: String? = null

    constructor()

    constructor(from: FBPost) {
        id = from.id
        user = from.user
    }
}
