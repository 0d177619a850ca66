package com.news.screens.events;

import dagger.internal.Factory;

/**
 * EventBus has an @Inject no-argument constructor, so one stateless factory is shared through the
 * holder. Scoping to one bus comes from the component's DoubleCheck.
 */
public final class EventBus_Factory implements Factory<EventBus> {
  @Override
  public EventBus get() {
    return newInstance();
  }

  public static EventBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventBus newInstance() {
    return new EventBus();
  }

  private static final class InstanceHolder {
    private static final EventBus_Factory INSTANCE = new EventBus_Factory();
  }
}
