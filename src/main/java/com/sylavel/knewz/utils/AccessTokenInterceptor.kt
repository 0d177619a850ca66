package com.sylavel.knewz.utils

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the content API access token, when one is configured (system property
 * "knewz.access.token"), to every request as a bearer Authorization header.
 */
class AccessTokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = System.getProperty("knewz.access.token")
        val request = chain.request()
        if (token.isNullOrBlank() || request.header("Authorization") != null) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
