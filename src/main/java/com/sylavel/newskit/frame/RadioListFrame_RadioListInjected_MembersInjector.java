/*
 * Fills the sharedPreferences field of a RadioListFrame.RadioListInjected with a value taken from
 * the SharedPreferences provider given at construction.
 */
package com.sylavel.newskit.frame;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RadioListFrame_RadioListInjected_MembersInjector implements MembersInjector<RadioListFrame.RadioListInjected> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RadioListFrame_RadioListInjected_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<RadioListFrame.RadioListInjected> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RadioListFrame_RadioListInjected_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(RadioListFrame.RadioListInjected instance) {
    // The provider is asked again on every injectMembers call. Whether repeated injections get one
    // shared instance depends on how that provider is scoped.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * The static form lets the injector assign a value to an instance without having an injector
   * object. The direct write needs the target field to be visible from this package.
   */
  @InjectedFieldSignature("com.sylavel.newskit.frame.RadioListFrame.RadioListInjected.sharedPreferences")
  public static void injectSharedPreferences(RadioListFrame.RadioListInjected instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
