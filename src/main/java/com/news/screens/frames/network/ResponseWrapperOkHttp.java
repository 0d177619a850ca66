/*
 * Adapts a raw OkHttp response to ResponseWrapper without parsing it: getResponse and
 * okHttpResponse return the same object, so closing either closes both.
 */
package com.news.screens.frames.network;

import androidx.annotation.NonNull;

import okhttp3.Response;

/**
 * Wraps a plain OkHttp response.
 */
public class ResponseWrapperOkHttp extends ResponseWrapper<Response> {
  @NonNull
  private final Response response;

  public ResponseWrapperOkHttp(@NonNull Response response) {
    this.response = response;
  }

  @NonNull
  @Override
  public Response getResponse() {
    return response;
  }

  @NonNull
  @Override
  public Response okHttpResponse() {
    return response;
  }
}
