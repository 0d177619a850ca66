/*
 * Adapts the text-scale provision to Dagger's Factory interface. Each get() fetches
 * RxSharedPreferences from the held Provider and passes it to CoreServicesModule.provideTextScale.
 * The result is null-checked, so a null return fails at once.
 */
package com.news.screens.di.app;

import com.news.screens.preferences.Preference;
import com.news.screens.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitModule_ProvideTextScaleFactory implements Factory<Preference<Float>> {
  private final Provider<RxSharedPreferences> prefsProvider;

  public ScreenKitModule_ProvideTextScaleFactory(Provider<RxSharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Preference<Float> get() {
    // Nothing is cached: every call asks the provider again and runs the module method again.
    return provideTextScale(prefsProvider.get());
  }

  public static ScreenKitModule_ProvideTextScaleFactory create(
      Provider<RxSharedPreferences> prefsProvider) {
    return new ScreenKitModule_ProvideTextScaleFactory(prefsProvider);
  }

  public static Preference<Float> provideTextScale(RxSharedPreferences prefs) {
    // checkNotNullFromProvides throws if the module method returns null, rather than passing null
    // to the dependent object.
    return Preconditions.checkNotNullFromProvides(CoreServicesModule.provideTextScale(prefs));
  }
}
