/*
 * Sends GET and POST requests through OkHttp and turns each reply into an HttpResponse. Each
 * suspend method builds its request from the injected RequestBuilder, adds an If-None-Match header
 * when an ETag is given, and runs the call with execute(), which blocks the calling thread until
 * the reply arrives. All three then share parseResponse. It accepts 2xx codes and a 304 with a
 * body. Otherwise it throws.
 */
package com.news.screens.repository.network

import androidx.annotation.CheckResult
import io.reactivex.Observable
import okhttp3.CacheControl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

open class OkHttpNetwork(private val okHttpClient: OkHttpClient, private val requestBuilder: RequestBuilder) : Network {

    companion object {
        private const val IF_NONE_MATCH_HEADER = "If-None-Match"
        private const val CACHE_CONTROL_HEADER = "Cache-Control"
        private const val CONTENT_TYPE_HEADER = "Content-Type"
        private const val NO_CACHE = "no-cache"
        private const val APPLICATION_JSON = "application/json"
    }

    @CheckResult
    override fun get(url: String, eTag: String?): Observable<HttpResponse> {
        return super.get(url, eTag)
    }

    @CheckResult
    override fun forceGet(url: String, eTag: String?): Observable<HttpResponse> {
        return super.forceGet(url, eTag)
    }

    @CheckResult
    override fun post(url: String, eTag: String?, postBody: String, noCache: Boolean): Observable<HttpResponse> {
        return super.post(url, eTag, postBody, noCache)
    }

    override suspend fun getHttpResponse(url: String, eTag: String?): HttpResponse {
        val builder = requestBuilder.createBuilder(url)
        eTag?.let { builder.addHeader(IF_NONE_MATCH_HEADER, it)}
        val httpResponse = okHttpClient.newCall(builder.build()).execute()
        return parseResponse(httpResponse)
    }

    override suspend fun forceGetHttpResponse(url: String, eTag: String?): HttpResponse {
        val builder = requestBuilder.createBuilder(url)
        eTag?.let { builder.addHeader(IF_NONE_MATCH_HEADER, it)}
        // Sending no-cache makes any OkHttp cache revalidate with the server instead of answering
        // from a stored response, which is what separates this from getHttpResponse.
        builder.addHeader(CACHE_CONTROL_HEADER, NO_CACHE)
        val httpResponse = okHttpClient.newCall(builder.build()).execute()
        return parseResponse(httpResponse)
    }

    override suspend fun postHttpResponse(url: String, eTag: String?, postBody: String, noCache: Boolean): HttpResponse {
        val builder = requestBuilder.createBuilder(url)
        eTag?.let { builder.addHeader(IF_NONE_MATCH_HEADER, it)}
        if (noCache) builder.addHeader(CACHE_CONTROL_HEADER, NO_CACHE)
        // The header and the body's media type both use application/json; toMediaTypeOrNull yields
        // null only for an unparsable type string.
        builder.addHeader(CONTENT_TYPE_HEADER, APPLICATION_JSON)
        builder.post(postBody.toRequestBody(APPLICATION_JSON.toMediaTypeOrNull()))
        val httpResponse = okHttpClient.newCall(builder.build()).execute()
        return parseResponse(httpResponse)
    }

    /**
     * Accepts any 2xx, or a 304 that carries a body; every other code throws RuntimeException with
     * the status code. An accepted Response is not closed here, so whoever reads HttpResponse.body owns
     * the open stream.
     */
    private fun parseResponse(response: Response): HttpResponse {
        // && binds tighter than ||, so this reads isSuccessful || (code 304 && body present).
        if (response.isSuccessful || response.code == 304 && response.body != null) {
            return HttpResponse().apply {
                code = response.code
                body = response.body!!.byteStream()
                contentLength = response.body!!.contentLength()
                // maxAgeSeconds is -1 when no max-age is sent, so both a missing and a zero
                // max-age store null; a "max-age=600" header stores "600".
                headers["max-age"] = CacheControl.parse(response.headers).maxAgeSeconds.let { if (it > 0) it.toString() else null }
                headers["ETag"] = response.header("ETag")
            }
        } else {
            // Closing the body on the error path releases the connection, since no caller gets
            // this Response back.
            response.body?.close()
            throw RuntimeException("Http Error: ${response.code}")
        }
    }
}
