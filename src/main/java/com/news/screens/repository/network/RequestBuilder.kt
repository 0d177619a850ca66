package com.news.screens.repository.network

import okhttp3.Request

/**
 * Creates the request builders the Network starts every call from, so an app can add headers or
 * change the url in one place.
 */
interface RequestBuilder {
    fun createBuilder(url: String?): Request.Builder
}
