package com.news.screens.frames.network;

import androidx.annotation.NonNull;

import okhttp3.Response;

/**
 * A response of type R together with the OkHttp response it came from.
 */
public abstract class ResponseWrapper<R> {
  @NonNull
  public abstract R getResponse();

  @NonNull
  public abstract Response okHttpResponse();
}
