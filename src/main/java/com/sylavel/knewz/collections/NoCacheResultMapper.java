/*
 * Stateless RxJava function that networkNoCache() uses to widen a FilterCollectionResult to
 * BaseCollectionTheater, returning the same object unchanged. The private constructor leaves the
 * shared INSTANCE as the only object.
 */
package com.sylavel.knewz.collections;

import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater;

import io.reactivex.functions.Function;

public final class NoCacheResultMapper implements Function<FilterCollectionResult, BaseCollectionTheater<?, ?>> {
  public static final NoCacheResultMapper INSTANCE = new NoCacheResultMapper();

  private NoCacheResultMapper() {}

  @Override
  public final BaseCollectionTheater<?, ?> apply(FilterCollectionResult result) throws Exception {
    return result;
  }
}
