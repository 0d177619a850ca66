/*
 * Contract for paged loading of frame parameters: hasMore reports whether another page exists, and
 * fetchMore emits the next batch.
 */
package com.news.screens.frames;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.news.screens.models.base.FrameParams;

import io.reactivex.Observable;

import java.util.List;

public interface Paginator {

  boolean hasMore();

  @CheckResult
  @NonNull
  Observable<List<FrameParams>> fetchMore();
}
