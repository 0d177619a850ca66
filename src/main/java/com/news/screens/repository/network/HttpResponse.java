package com.news.screens.repository.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Status code, body stream and the caching headers (ETag, max-age) of one HTTP response.
 * Whoever reads the body owns the open stream.
 */
public class HttpResponse {
  private int code;
  @Nullable
  private InputStream body;
  private long contentLength = -1L;
  @NonNull
  private final Map<String, String> headers = new HashMap<>();

  public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }

  @Nullable
  public InputStream getBody() {
    return body;
  }

  public void setBody(@Nullable InputStream body) {
    this.body = body;
  }

  public long getContentLength() {
    return contentLength;
  }

  public void setContentLength(long contentLength) {
    this.contentLength = contentLength;
  }

  @NonNull
  public Map<String, String> getHeaders() {
    return headers;
  }
}
