/*
 * Supplies Dagger with a TextScaleCycler built from a float preference. get() reads the
 * Preference<Float> from its provider and passes it to the static provide method. That method
 * builds the cycler through CoreServicesModule and throws on a null result.
 */
package com.news.screens.di.app;

import com.news.screens.preferences.Preference;
import com.news.screens.ui.misc.TextScaleCycler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Delegates to CoreServicesModule.provideTextScaleCycler; single-instance behaviour comes from
 * the component's @Singleton caching.
 */
public final class ScreenKitModule_ProvideTextScaleCyclerFactory implements Factory<TextScaleCycler> {
  /**
   * Resolved anew on every get(); the cycler receives the Preference object itself, not a float
   * value read from it.
   */
  private final Provider<Preference<Float>> textScaleProvider;

  public ScreenKitModule_ProvideTextScaleCyclerFactory(Provider<Preference<Float>> textScaleProvider) {
    this.textScaleProvider = textScaleProvider;
  }

  @Override
  public TextScaleCycler get() {
    return provideTextScaleCycler(textScaleProvider.get());
  }

  public static ScreenKitModule_ProvideTextScaleCyclerFactory create(Provider<Preference<Float>> textScaleProvider) {
    return new ScreenKitModule_ProvideTextScaleCyclerFactory(textScaleProvider);
  }

  /**
   * Static entry point for components that already hold the preference; no factory instance is
   * needed.
   */
  public static TextScaleCycler provideTextScaleCycler(Preference<Float> textScale) {
    return Preconditions.checkNotNullFromProvides(CoreServicesModule.provideTextScaleCycler(textScale));
  }
}
