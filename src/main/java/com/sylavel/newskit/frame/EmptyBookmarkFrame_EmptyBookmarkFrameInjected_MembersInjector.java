/*
 * Fills the bookmark manager field of an EmptyBookmarkFrame.EmptyBookmarkFrameInjected holder for
 * Dagger. The constructor or create stores the provider, and each injectMembers call asks it for
 * one value and hands that to the static injectBookmarkManager, which writes the field directly.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of an existing instance from held providers; the fields must stay non-private and keep the names in the signature annotations.
 */
public final class EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector implements MembersInjector<EmptyBookmarkFrame.EmptyBookmarkFrameInjected> {
  /**
   * Asked once per injectMembers call; whether repeated calls yield the same manager depends on
   * how its binding is provided, not on this class.
   */
  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector(Provider<BookmarkManager> bookmarkManagerProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  public static MembersInjector<EmptyBookmarkFrame.EmptyBookmarkFrameInjected> create(Provider<BookmarkManager> bookmarkManagerProvider) {
    return new EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector(bookmarkManagerProvider);
  }

  @Override
  public void injectMembers(EmptyBookmarkFrame.EmptyBookmarkFrameInjected instance) {
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
  }

  /**
   * Can be called on its own, without a provider, to set a manager the caller already holds.
   */
  @InjectedFieldSignature("com.sylavel.newskit.frame.EmptyBookmarkFrame.EmptyBookmarkFrameInjected.bookmarkManager")
  public static void injectBookmarkManager(EmptyBookmarkFrame.EmptyBookmarkFrameInjected instance, BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }
}
