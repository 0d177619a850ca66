package com.news.screens.frames;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Content that shows images, whose urls can be prefetched.
 */
public interface ImagesOwner {
  @NonNull
  List<String> getImageUrls();
}
