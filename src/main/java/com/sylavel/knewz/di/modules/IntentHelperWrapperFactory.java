/*
 * Dagger factory for KnewzRouter. The get method resolves the IntentHelper from its provider and
 * passes it to AppModule.provideIntentHelperWrapper, throwing if the module returns null.
 */
package com.sylavel.knewz.di.modules;

import com.news.screens.ui.misc.intent.IntentHelper;
import com.sylavel.knewz.intent.KnewzRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntentHelperWrapperFactory implements Factory<KnewzRouter> {
  private final Provider<IntentHelper> helperProvider;

  public IntentHelperWrapperFactory(Provider<IntentHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public KnewzRouter get() {
    // A new router is built on every call, wrapping whatever IntentHelper the provider returns at
    // that moment.
    return proxyProvide(helperProvider.get());
  }

  public static IntentHelperWrapperFactory create(Provider<IntentHelper> helperProvider) {
    return new IntentHelperWrapperFactory(helperProvider);
  }

  public static KnewzRouter proxyProvide(IntentHelper intentHelper) {
    return Preconditions.checkNotNull(AppModule.provideIntentHelperWrapper(intentHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
