package com.news.screens.user;

import androidx.annotation.NonNull;

/**
 * The signed-in (or default) user.
 */
public interface User {
  @NonNull
  String getId();

  @NonNull
  String getName();
}
