/*
 * Holds the two response streams for one URL, a normal network stream and a cache-only one. The
 * constructor takes network first and cached second, so swapping the arguments swaps what the
 * getters return.
 */
package com.news.screens.frames.network;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import io.reactivex.Observable;

import okhttp3.Response;

public class Result {
  @NonNull
  private final Observable<Response> network;
  @NonNull
  private final Observable<Response> cached;

  public Result(@NonNull final Observable<Response> network, @NonNull final Observable<Response> cached) {
    this.network = network;
    this.cached = cached;
  }

  @CheckResult
  @NonNull
  public Observable<Response> getCached() {
    return cached;
  }

  @CheckResult
  @NonNull
  public Observable<Response> getNetwork() {
    return network;
  }
}
