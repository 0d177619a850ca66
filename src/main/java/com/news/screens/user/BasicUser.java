/*
 * An immutable User whose id and name are fixed at construction and returned unchanged by the
 * getters.
 */
package com.news.screens.user;

import androidx.annotation.NonNull;

/**
 * A user known only by id and name.
 */
public class BasicUser implements User {
  @NonNull
  private final String id;
  @NonNull
  private final String name;

  public BasicUser(@NonNull final String id, @NonNull final String name) {
    this.id = id;
    this.name = name;
  }

  @NonNull
  @Override
  public String getId() {
    return id;
  }

  @NonNull
  @Override
  public String getName() {
    return name;
  }
}
