package com.sylavel.newskit.data.api.fbmodel

import com.google.gson.annotations.SerializedName

/**
 * The publisher of a post: its name, whether it is verified, and its picture.
 */
open class FacebookFromModel {
    var name: String? = null
    @SerializedName("verified")
    var isVerified: Boolean = false
    var picture: FacebookPictureModel? = null
}
