/*
 * Dagger factory for the Simple screen view-model entry. get() pulls a BarStyleApplier and calls
 * the static provide method, which asks the held FragmentsModule for the entry and throws if it is
 * null. The module instance is kept because the FragmentsModule provide methods are instance
 * methods.
 */
package com.news.screens.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.ui.screen.fragment.BarStyleApplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Asks FragmentsModule for a new value on every get(); nothing is cached here.
 */
public final class FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory implements Factory<ScreenViewModelEntry> {
  private final FragmentsModule module;

  /**
   * Resolved on each get(), so every entry built gets the applier this provider returns at that
   * moment.
   */
  private final Provider<BarStyleApplier> barStyleApplierProvider;

  public FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory(FragmentsModule module, Provider<BarStyleApplier> barStyleApplierProvider) {
    this.module = module;
    this.barStyleApplierProvider = barStyleApplierProvider;
  }

  @Override
  public ScreenViewModelEntry get() {
    return providesSimpleScreenViewModelEntry(module, barStyleApplierProvider.get());
  }

  public static FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory create(FragmentsModule module, Provider<BarStyleApplier> barStyleApplierProvider) {
    return new FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory(module, barStyleApplierProvider);
  }

  /**
   * Static path for a component that already holds the module and the applier; the entry is
   * created without an instance of this factory.
   */
  public static ScreenViewModelEntry providesSimpleScreenViewModelEntry(FragmentsModule instance, BarStyleApplier barStyleApplier) {
    return Preconditions.checkNotNullFromProvides(instance.providesSimpleScreenViewModelEntry(barStyleApplier));
  }
}
