/*
 * The picture wrapper a post's publisher carries; data holds the url.
 */
package com.sylavel.newskit.data.api.fbmodel

open class FacebookPictureModel {
    var data: FacebookData? = null
}
