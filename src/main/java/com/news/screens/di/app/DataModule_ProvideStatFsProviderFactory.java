/*
 * Supplies a StatFsProvider from the held DataModule alone: get() takes no inputs and calls
 * provideStatFsProvider on each call.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.StatFsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls DataModule.provideStatFsProvider on the module instance it holds; any scoping comes from
 * the component.
 */
public final class DataModule_ProvideStatFsProviderFactory implements Factory<StatFsProvider> {
  private final DataModule module;

  public DataModule_ProvideStatFsProviderFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public StatFsProvider get() {
    return provideStatFsProvider(module);
  }

  public static DataModule_ProvideStatFsProviderFactory create(DataModule module) {
    return new DataModule_ProvideStatFsProviderFactory(module);
  }

  /**
   * Calls DataModule.provideStatFsProvider with no arguments and throws NullPointerException via
   * checkNotNullFromProvides if it returns null, so a caller of get() either gets a provider or an
   * exception.
   */
  public static StatFsProvider provideStatFsProvider(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatFsProvider());
  }
}
