/*
 * Builds the ScreenViewModelEntry for collection screens from a TextScaleCycler and a
 * BarStyleApplier. get() resolves both providers on each call and hands them, with the held
 * module, to the static helper. The helper calls
 * NewsKitFragmentsModule.providesCollectionScreenViewModelEntry and throws if that returns null.
 */
package com.sylavel.newskit.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.screen.fragment.BarStyleApplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory implements Factory<ScreenViewModelEntry> {
  private final NewsKitFragmentsModule module;

  private final Provider<TextScaleCycler> textScaleCyclerProvider;

  private final Provider<BarStyleApplier> barStyleApplierProvider;

  public NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory(
      NewsKitFragmentsModule module, Provider<TextScaleCycler> textScaleCyclerProvider,
      Provider<BarStyleApplier> barStyleApplierProvider) {
    this.module = module;
    this.textScaleCyclerProvider = textScaleCyclerProvider;
    this.barStyleApplierProvider = barStyleApplierProvider;
  }

  /**
   * The providers are consulted on every call, so this factory keeps no instance of its own.
   */
  @Override
  public ScreenViewModelEntry get() {
    return providesCollectionScreenViewModelEntry(module, textScaleCyclerProvider.get(), barStyleApplierProvider.get());
  }

  public static NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory create(
      NewsKitFragmentsModule module, Provider<TextScaleCycler> textScaleCyclerProvider,
      Provider<BarStyleApplier> barStyleApplierProvider) {
    return new NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory(module, textScaleCyclerProvider, barStyleApplierProvider);
  }

  public static ScreenViewModelEntry providesCollectionScreenViewModelEntry(
      NewsKitFragmentsModule instance, TextScaleCycler textScaleCycler,
      BarStyleApplier barStyleApplier) {
    // A null from the module surfaces as a NullPointerException here rather than reaching the
    // caller as null.
    return Preconditions.checkNotNullFromProvides(instance.providesCollectionScreenViewModelEntry(textScaleCycler, barStyleApplier));
  }
}
