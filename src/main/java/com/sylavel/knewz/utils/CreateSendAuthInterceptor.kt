package com.sylavel.knewz.utils

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Newsletter subscriptions go to the Campaign Monitor (createsend) API, which takes the API key as
 * basic-auth user name. The key, when configured (system property "knewz.createsend.key"), is
 * added to requests for createsend hosts only.
 */
class CreateSendAuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val key = System.getProperty("knewz.createsend.key")
        if (key.isNullOrBlank() || !request.url.host.endsWith("createsend.com")) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", Credentials.basic(key, "x")).build())
    }
}
