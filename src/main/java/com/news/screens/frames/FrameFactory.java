package com.news.screens.frames;

import android.content.Context;

import androidx.annotation.NonNull;

import com.news.screens.models.base.FrameParams;

/**
 * Makes frames of one type from their params. typeKey() is the "type" label of the params in the
 * JSON, and paramClass() the class they are parsed into.
 */
public interface FrameFactory<P extends FrameParams> {
  @NonNull
  Class<P> paramClass();

  @NonNull
  Frame<?> make(@NonNull Context context, @NonNull P params);

  @NonNull
  String typeKey();
}
