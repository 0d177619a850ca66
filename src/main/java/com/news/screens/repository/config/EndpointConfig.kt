package com.news.screens.repository.config

import android.net.Uri

/**
 * Where one kind of content is fetched from. [url] is a template: "{id}" is replaced by the
 * requested id (or the id is appended as the last path segment when the template has no "{id}"),
 * and every key of the request params (e.g. "{app}") is replaced by its value.
 */
open class EndpointConfig(
    val endpointConfig: EndpointType,
    val url: String
) {
    companion object {
        const val ID_KEY = "{id}"
    }

    /**
     * queryParams, when given, are appended as query parameters, e.g. {"page"→"2"} adds "?page=2".
     */
    @JvmOverloads
    open fun endpointForId(id: String, params: Map<String, String>?, queryParams: Map<String, String>? = null): String {
        var endpoint = if (url.contains(ID_KEY)) url.replace(ID_KEY, id) else "${url.trimEnd('/')}/$id"
        params?.forEach { (key, value) -> endpoint = endpoint.replace(key, value) }
        if (queryParams.isNullOrEmpty()) {
            return endpoint
        }
        val builder = Uri.parse(endpoint).buildUpon()
        queryParams.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        return builder.build().toString()
    }

    override fun toString(): String = "EndpointConfig($endpointConfig, $url)"
}
