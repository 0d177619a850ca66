/*
 * Dagger members injector that sets the settings activity's consent helper and preferences manager
 * from two providers, through static setters that injectMembers calls in that order.
 */
package com.sylavel.knewz.ui.activities;

import com.sylavel.knewz.consent.ConsentHelper;
import com.sylavel.knewz.utils.HLSharedPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SettingsActivityMembersInjector implements MembersInjector<SettingsActivity> {
  @Override
  public void injectMembers(SettingsActivity instance) {
    // Each get() may return a fresh or a shared instance, depending on the binding's scope.
    injectConsentHelper(instance, this.consentHelperProvider.get());
    injectPreferencesManager(instance, this.preferencesManagerProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.knewz.ui.activities.SettingsActivity.consentHelper")
  public static void injectConsentHelper(SettingsActivity instance,
      ConsentHelper consentHelper) {
    // The consent helper is stored in the activity's otFactory field, not in a field named
    // consentHelper.
    instance.otFactory = consentHelper;
  }

  @InjectedFieldSignature("com.sylavel.knewz.ui.activities.SettingsActivity.preferencesManager")
  public static void injectPreferencesManager(SettingsActivity instance,
      HLSharedPreferencesManager preferencesManager) {
    // Direct field write, so the field must be non-private and visible from this package.
    instance.preferencesManager = preferencesManager;
  }

  private final Provider<ConsentHelper> consentHelperProvider;

  private final Provider<HLSharedPreferencesManager> preferencesManagerProvider;

  /**
   * Arguments are kept as providers and are only resolved when injectMembers runs.
   */
  public SettingsActivityMembersInjector(Provider<ConsentHelper> consentHelperProvider,
      Provider<HLSharedPreferencesManager> preferencesManagerProvider) {
    this.consentHelperProvider = consentHelperProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }
}
