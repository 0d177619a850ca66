/*
 * Creates a Request.Builder with the URL applied only when it is non-null and non-blank; otherwise
 * the caller must set one before build().
 */
package com.news.screens.repository.network

import okhttp3.Request

/**
 * Request.Builder based implementation of RequestBuilder
 */
open class RequestBuilderImpl : RequestBuilder {

    override fun createBuilder(url: String?): Request.Builder {
        return Request.Builder().apply {
            url?.let { if (it.isNotBlank()) url(it) }
        }
    }
}
