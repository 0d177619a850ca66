/*
 * Assigns a Container's four injected fields, each from its own Provider. injectMembers calls
 * get() on every provider once per call, in a fixed order: layout strategy, event bus, schedulers,
 * then color style helper. Each static inject method writes one field straight onto the instance.
 * Because of that direct write, the Container fields must stay non-private and in this package.
 * Whether get() returns a fresh or a shared object depends on the Dagger binding behind each
 * Provider.
 */
package com.news.screens.ui.container;

import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;
import com.news.screens.util.styles.ColorStyleHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds only the four providers and no per-instance state, so one injector can fill any number of
 * Container objects.
 */
public final class Container_MembersInjector implements MembersInjector<Container> {
  private final Provider<RecyclerViewStrategy> recyclerViewStrategyProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  /**
   * Providers are stored as given and are not resolved here; resolution waits until injectMembers
   * runs.
   */
  public Container_MembersInjector(
      Provider<RecyclerViewStrategy> recyclerViewStrategyProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    this.recyclerViewStrategyProvider = recyclerViewStrategyProvider;
    this.eventBusProvider = eventBusProvider;
    this.schedulersProvider = schedulersProvider;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
  }

  /**
   * Gives the same result as the constructor, returned as the MembersInjector interface type.
   */
  public static MembersInjector<Container> create(
      Provider<RecyclerViewStrategy> recyclerViewStrategyProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    return new Container_MembersInjector(
        recyclerViewStrategyProvider, eventBusProvider, schedulersProvider, colorStyleHelperProvider);
  }

  @Override
  public void injectMembers(Container instance) {
    // Each call pulls a new value from every provider, so a second injectMembers on the same
    // Container overwrites all four fields.
    injectRecyclerViewStrategy(instance, recyclerViewStrategyProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectColorStyleHelper(instance, colorStyleHelperProvider.get());
  }

  /**
   * Can be called on its own to set just this field, for example when building a Container by
   * hand.
   */
  @InjectedFieldSignature("com.news.screens.ui.container.Container.recyclerViewStrategy")
  public static void injectRecyclerViewStrategy(
      Container instance, RecyclerViewStrategy recyclerViewStrategy) {
    instance.recyclerViewStrategy = recyclerViewStrategy;
  }

  @InjectedFieldSignature("com.news.screens.ui.container.Container.eventBus")
  public static void injectEventBus(Container instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.news.screens.ui.container.Container.schedulersProvider")
  public static void injectSchedulersProvider(
      Container instance, SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  @InjectedFieldSignature("com.news.screens.ui.container.Container.colorStyleHelper")
  public static void injectColorStyleHelper(Container instance, ColorStyleHelper colorStyleHelper) {
    instance.colorStyleHelper = colorStyleHelper;
  }
}
