/*
 * Dagger members injector that sets DeepLinkActivity's intentHelper field from a provider held
 * since construction. injectMembers fetches a value with get on each call and assigns it through
 * the static injectIntentHelper. That setter can also be called directly, and it requires the
 * field to be visible from this package.
 */
package com.sylavel.newskit.ui;

import com.news.screens.ui.misc.intent.IntentHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link DeepLinkActivity}.
 */
public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  private final Provider<IntentHelper> intentHelperProvider;

  public DeepLinkActivity_MembersInjector(Provider<IntentHelper> intentHelperProvider) {
    this.intentHelperProvider = intentHelperProvider;
  }

  public static MembersInjector<DeepLinkActivity> create(Provider<IntentHelper> intentHelperProvider) {
    return new DeepLinkActivity_MembersInjector(intentHelperProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    injectIntentHelper(instance, intentHelperProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.DeepLinkActivity.intentHelper")
  public static void injectIntentHelper(DeepLinkActivity instance, IntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }
}
