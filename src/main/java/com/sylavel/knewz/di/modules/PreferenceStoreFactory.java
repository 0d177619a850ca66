/*
 * Dagger factory for ConsentHelper. The get method takes the preferences manager from its provider
 * and passes it to AppModule.providePreferenceStore, turning a null result into an exception.
 */
package com.sylavel.knewz.di.modules;

import com.sylavel.knewz.consent.ConsentHelper;
import com.sylavel.knewz.utils.HLSharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceStoreFactory implements Factory<ConsentHelper> {
  private final Provider<HLSharedPreferencesManager> managerProvider;

  public PreferenceStoreFactory(Provider<HLSharedPreferencesManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ConsentHelper get() {
    // Nothing is cached, so each get yields a new ConsentHelper around the manager the provider
    // returns.
    return proxyProvide(managerProvider.get());
  }

  public static PreferenceStoreFactory create(Provider<HLSharedPreferencesManager> managerProvider) {
    return new PreferenceStoreFactory(managerProvider);
  }

  public static ConsentHelper proxyProvide(HLSharedPreferencesManager manager) {
    return Preconditions.checkNotNull(AppModule.providePreferenceStore(manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
