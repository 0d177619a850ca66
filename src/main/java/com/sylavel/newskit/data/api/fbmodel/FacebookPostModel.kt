package com.sylavel.newskit.data.api.fbmodel

import com.google.gson.annotations.SerializedName

/**
 * A post as the Graph API returns it (fields id, message, link, full_picture, created_time, from).
 */
open class FacebookPostModel {
    var id: String? = null
    var message: String? = null
    var link: String? = null
    @SerializedName("full_picture")
    var fullPicture: String? = null
    @SerializedName("created_time")
    var createdTime: String? = null
    var from: FacebookFromModel? = null
}
