package com.news.screens.frames;

import androidx.annotation.NonNull;

import java.util.Set;

/**
 * Frame params that lead to other screens, whose ids are prefetched and sent with requests.
 */
public interface ScreenOwner {
  @NonNull
  Set<String> getScreenIds();
}
