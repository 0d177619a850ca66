/*
 * Declares suspend functions for GET, forced GET and POST requests. Each one is wrapped in an
 * Observable via rxSingle, so RxJava callers share the same implementation.
 */
package com.news.screens.repository.network

import androidx.annotation.CheckResult
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxSingle

interface Network {
    /**
     * Each Observable emits one response and then completes. The request runs only once it is
     * subscribed to, and a thrown exception becomes an error event.
     */
    @CheckResult
    fun get(url: String, etag: String? = null): Observable<HttpResponse> =
        rxSingle { getHttpResponse(url, etag) }.toObservable()

    @CheckResult
    fun forceGet(url: String, etag: String? = null): Observable<HttpResponse> =
        rxSingle { forceGetHttpResponse(url, etag) }.toObservable()

    @CheckResult
    fun post(
        url: String, etag: String? = null,
        postBody: String,
        forceNetwork: Boolean = true
    ): Observable<HttpResponse> =
        rxSingle { postHttpResponse(url,etag,postBody,forceNetwork) }.toObservable()

    @CheckResult
    suspend fun getHttpResponse(url: String, etag: String? = null) : HttpResponse

    @CheckResult
    suspend fun forceGetHttpResponse(url: String, etag: String? = null) : HttpResponse

    @CheckResult
    suspend fun postHttpResponse(
        url: String, etag: String? = null,
        postBody: String,
        forceNetwork: Boolean = true
    ) : HttpResponse
}
