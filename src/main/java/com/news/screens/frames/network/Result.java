package com.news.screens.frames.network;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import d.a.n;

import okhttp3.Response;

public class Result {
  @NonNull
  private final n<Response> network;
  @NonNull
  private final n<Response> cached;

  /**
   * Both arguments have the same type, so swapping network and cached compiles but silently
   * exchanges the two streams.
   */
  public Result(@NonNull final n<Response> network, @NonNull final n<Response> cached) {
    this.network = network;
    this.cached = cached;
  }

  @CheckResult
  @NonNull
  public n<Response> getCached() {
    return cached;
  }

  @CheckResult
  @NonNull
  public n<Response> getNetwork() {
    return network;
  }
}
