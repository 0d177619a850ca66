/*
 * Dagger members injector that sets a deep-link activity's intent helper field from a provider
 * each time injectMembers runs.
 */
package com.sylavel.knewz.ui.activities;

import com.news.screens.ui.misc.intent.IntentHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HLDeepLinkActivityMembersInjector implements MembersInjector<HLDeepLinkActivity> {
  @Override
  public void injectMembers(HLDeepLinkActivity instance) {
    // Takes a value from the provider on every call, so the binding's scope decides whether
    // instances are shared.
    injectIntentHelper(instance, intentHelperProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.knewz.ui.activities.HLDeepLinkActivity.intentHelper")
  public static void injectIntentHelper(HLDeepLinkActivity instance, IntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }

  private final Provider<IntentHelper> intentHelperProvider;

  public HLDeepLinkActivityMembersInjector(Provider<IntentHelper> intentHelperProvider) {
    this.intentHelperProvider = intentHelperProvider;
  }
}
