/*
 * Fills the eventBus field of a ScrollingGalleryFrame.ScrollingGalleryFrameInjected with the
 * EventBus returned by the provider given at construction.
 */
package com.sylavel.newskit.frame;

import com.news.screens.events.EventBus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector implements MembersInjector<ScrollingGalleryFrame.ScrollingGalleryFrameInjected> {
  private final Provider<EventBus> eventBusProvider;

  public ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector(
      Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ScrollingGalleryFrame.ScrollingGalleryFrameInjected> create(
      Provider<EventBus> eventBusProvider) {
    return new ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(ScrollingGalleryFrame.ScrollingGalleryFrameInjected instance) {
    // Each injectMembers call fetches a value from the provider anew.
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Callers that already hold an EventBus can use this static method on its own, without an
   * injector object. It writes the field directly, so that field must be visible from this
   * package.
   */
  @InjectedFieldSignature("com.sylavel.newskit.frame.ScrollingGalleryFrame.ScrollingGalleryFrameInjected.eventBus")
  public static void injectEventBus(ScrollingGalleryFrame.ScrollingGalleryFrameInjected instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
