/*
 * Sets the eventBus field on HLExpandableClusterFrame's nested ViewHolder. Each injectMembers call
 * fetches an EventBus from the stored provider and writes it through the static helper. Callers
 * can also use that helper directly with a bus they already hold.
 */
package com.sylavel.knewz.frames;

import com.news.screens.events.EventBus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HLExpandableClusterFrame_ViewHolder_MembersInjector implements MembersInjector<HLExpandableClusterFrame.ViewHolder> {
  private final Provider<EventBus> eventBusProvider;

  public HLExpandableClusterFrame_ViewHolder_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<HLExpandableClusterFrame.ViewHolder> create(
      Provider<EventBus> eventBusProvider) {
    return new HLExpandableClusterFrame_ViewHolder_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(HLExpandableClusterFrame.ViewHolder instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.knewz.frames.HLExpandableClusterFrame.ViewHolder.eventBus")
  public static void injectEventBus(HLExpandableClusterFrame.ViewHolder instance,
      EventBus eventBus) {
    // This is a plain assignment with no null check, so a later injection overwrites the previous
    // bus.
    instance.eventBus = eventBus;
  }
}
