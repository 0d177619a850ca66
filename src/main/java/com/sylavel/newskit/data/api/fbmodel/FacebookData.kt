package com.sylavel.newskit.data.api.fbmodel

/**
 * The picture data of a Graph API object; url is the picture's address.
 */
open class FacebookData {
    var url: String? = null
}
