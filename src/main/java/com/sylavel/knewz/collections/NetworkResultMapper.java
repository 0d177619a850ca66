/*
 * Stateless RxJava function that network() uses to widen a FilterCollectionResult to
 * BaseCollectionTheater, returning the same object unchanged. The private constructor leaves the
 * shared INSTANCE as the only object.
 */
package com.sylavel.knewz.collections;

import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater;

import io.reactivex.functions.Function;

public final class NetworkResultMapper implements Function<FilterCollectionResult, BaseCollectionTheater<?, ?>> {
  public static final NetworkResultMapper INSTANCE = new NetworkResultMapper();

  private NetworkResultMapper() {}

  @Override
  public final BaseCollectionTheater<?, ?> apply(FilterCollectionResult result) throws Exception {
    return result;
  }
}
