/*
 * Supplies the default article string from RepositoryModule, with a null check so that a null
 * result fails immediately instead of being injected.
 */
package com.sylavel.knewz.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultArticleFactory implements Factory<String> {
  @Override
  public String get() {
    return provideDefaultArticle();
  }

  public static String provideDefaultArticle() {
    return Preconditions.checkNotNull(RepositoryModule.provideDefaultArticle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
