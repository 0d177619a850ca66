package com.news.screens.repository.offline

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor that lets OkHttp store successful GET responses whose server sent no
 * caching headers (or forbade storing), so frame content can be served from the cache when the
 * device is offline. Responses that already carry a max-age are left as they are.
 */
class ForceCacheabilityInterceptor : Interceptor {

    companion object {
        private const val CACHE_CONTROL = "Cache-Control"
        private const val PRAGMA = "Pragma"
        private const val FORCED_CACHE_CONTROL = "public, max-age=0"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (chain.request().method != "GET" || !response.isSuccessful || response.cacheControl.maxAgeSeconds > 0) {
            return response
        }
        return response.newBuilder()
            .removeHeader(PRAGMA)
            .header(CACHE_CONTROL, FORCED_CACHE_CONTROL)
            .build()
    }
}
