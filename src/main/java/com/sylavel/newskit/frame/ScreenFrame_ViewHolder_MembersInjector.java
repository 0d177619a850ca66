/*
 * Fills the eventBus field of a ScreenFrame.ViewHolder from an EventBus provider. ViewHolder's
 * constructor relies on this having happened before it builds its EventsManager.
 */
package com.sylavel.newskit.frame;

import com.news.screens.events.EventBus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ScreenFrame_ViewHolder_MembersInjector implements MembersInjector<ScreenFrame.ViewHolder> {
  private final Provider<EventBus> eventBusProvider;

  public ScreenFrame_ViewHolder_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ScreenFrame.ViewHolder> create(Provider<EventBus> eventBusProvider) {
    return new ScreenFrame_ViewHolder_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(ScreenFrame.ViewHolder instance) {
    // get() is called on each injection. Whether the same EventBus comes back each time depends on
    // the provider's scope.
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * A package-level assignment, so the holder's eventBus field must not be private.
   */
  @InjectedFieldSignature("com.sylavel.newskit.frame.ScreenFrame.ViewHolder.eventBus")
  public static void injectEventBus(ScreenFrame.ViewHolder instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
