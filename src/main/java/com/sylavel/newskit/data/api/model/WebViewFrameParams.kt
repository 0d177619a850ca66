/*
 * Holds Gson-mapped settings for a web view frame: a value string, flags for HTML, Base64 and
 * scrolling, and a base URL, all copied directly.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams

open class WebViewFrameParams : FrameParams {

    var value: String? = null

    /**
     * Gson binds the JSON key asHtml here and baseURL to baseUrl below.
     */
    @SerializedName("asHtml")
    var isAsHtml: Boolean = false

    var isBase64Encoded: Boolean = false

    var isScrollable: Boolean = false

    @SerializedName("baseURL")
    var baseUrl: String? = null

    constructor()

    // Copy constructor
    constructor(from: WebViewFrameParams) : super(from) {
        value = from.value
        isAsHtml = from.isAsHtml
        isBase64Encoded = from.isBase64Encoded
        isScrollable = from.isScrollable
        baseUrl = from.baseUrl
    }
}
