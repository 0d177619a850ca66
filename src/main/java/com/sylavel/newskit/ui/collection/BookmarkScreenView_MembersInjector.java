package com.sylavel.newskit.ui.collection;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of an existing instance from held providers; the fields must stay non-private and keep the names in the signature annotations.
 */
public final class BookmarkScreenView_MembersInjector implements MembersInjector<BookmarkScreenView> {
  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public BookmarkScreenView_MembersInjector(Provider<BookmarkManager> bookmarkManagerProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  public static MembersInjector<BookmarkScreenView> create(Provider<BookmarkManager> bookmarkManagerProvider) {
    return new BookmarkScreenView_MembersInjector(bookmarkManagerProvider);
  }

  @Override
  public void injectMembers(BookmarkScreenView instance) {
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.collection.BookmarkScreenView.bookmarkManager")
  public static void injectBookmarkManager(BookmarkScreenView instance, BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }
}
