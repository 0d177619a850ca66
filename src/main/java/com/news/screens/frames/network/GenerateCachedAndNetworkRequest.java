package com.news.screens.frames.network;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Creates two requests for the same URL: a normal one and one that only
 * accepts a cached response.
 */
public class GenerateCachedAndNetworkRequest {

  @NonNull
  public static final GenerateCachedAndNetworkRequest INSTANCE = new GenerateCachedAndNetworkRequest();

  @NonNull
  public Result call(@NonNull final OkHttpClient httpClient, @NonNull final String request) {
    final Request normalReq = new Request.Builder().url(request).build();

    // cached only, accepted up to 3 days stale
    final Request cachedRequest = new Request.Builder()
        .url(request)
        .addHeader("Cache-Control", "only-if-cached,max-stale=259200")
        .build();

    return new Result(
        ObservableFromOkHttpRequest.INSTANCE.call(httpClient, normalReq),
        ObservableFromOkHttpRequest.INSTANCE.call(httpClient, cachedRequest)
    );
  }
}
