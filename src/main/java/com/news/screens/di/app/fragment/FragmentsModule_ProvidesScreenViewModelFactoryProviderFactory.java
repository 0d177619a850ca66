/*
 * Dagger factory for ScreenViewModelFactoryProvider. get() takes the current multibound set of
 * screen entries and passes it, with the held FragmentsModule, to the static method. That method
 * builds the provider and throws on a null result.
 */
package com.news.screens.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;
import javax.inject.Provider;

/**
 * Asks FragmentsModule for a new value on every get(); nothing is cached here.
 */
public final class FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory implements Factory<ScreenViewModelFactoryProvider> {
  private final FragmentsModule module;

  /**
   * Fetched on every get(); the set is handed over as is, without a copy made here.
   */
  private final Provider<Set<ScreenViewModelEntry>> entriesProvider;

  public FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory(FragmentsModule module, Provider<Set<ScreenViewModelEntry>> entriesProvider) {
    this.module = module;
    this.entriesProvider = entriesProvider;
  }

  @Override
  public ScreenViewModelFactoryProvider get() {
    return providesScreenViewModelFactoryProvider(module, entriesProvider.get());
  }

  public static FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory create(FragmentsModule module, Provider<Set<ScreenViewModelEntry>> entriesProvider) {
    return new FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory(module, entriesProvider);
  }

  /**
   * An empty set is accepted here; the resulting provider then throws IllegalArgumentException for
   * any params, since lastOrNull finds nothing.
   */
  public static ScreenViewModelFactoryProvider providesScreenViewModelFactoryProvider(FragmentsModule instance, Set<ScreenViewModelEntry> entries) {
    return Preconditions.checkNotNullFromProvides(instance.providesScreenViewModelFactoryProvider(entries));
  }
}
