/*
 * Supplies HLPreferenceSwitchInjected with its HLSharedPreferencesManager: the injector keeps a
 * provider, and injectMembers takes one value from it and hands it to the static setter, which
 * assigns the field directly.
 */
package com.sylavel.knewz.frames;

import com.sylavel.knewz.utils.HLSharedPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HLPreferenceSwitchInjected_MembersInjector implements MembersInjector<HLPreferenceSwitchInjected> {
  private final Provider<HLSharedPreferencesManager> sharedPreferencesProvider;

  public HLPreferenceSwitchInjected_MembersInjector(
      Provider<HLSharedPreferencesManager> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<HLPreferenceSwitchInjected> create(
      Provider<HLSharedPreferencesManager> sharedPreferencesProvider) {
    return new HLPreferenceSwitchInjected_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(HLPreferenceSwitchInjected instance) {
    // The provider is queried on every call, so injecting the same instance twice may replace the
    // field with another object, depending on the binding's scope.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.knewz.frames.HLPreferenceSwitchInjected.sharedPreferences")
  public static void injectSharedPreferences(HLPreferenceSwitchInjected instance,
      HLSharedPreferencesManager sharedPreferences) {
    // Direct assignment, so the field cannot be private.
    instance.sharedPreferences = sharedPreferences;
  }
}
