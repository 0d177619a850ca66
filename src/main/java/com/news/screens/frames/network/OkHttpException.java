/*
 * Turns an OkHttp response into an IOException that keeps its status code for callers.
 */
package com.news.screens.frames.network;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Response;

/**
 * An HTTP response with a non-2xx status code.
 */
public class OkHttpException extends IOException {
  private final int code;

  public OkHttpException(@NonNull Response response) {
    super("HTTP " + response.code() + " for " + response.request().url());
    this.code = response.code();
    // Closes the response on construction, so its body can't be read afterwards.
    response.close();
  }

  public int getCode() {
    return code;
  }
}
