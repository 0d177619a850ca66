/*
 * Dagger members injector that fills the main activity's shared preferences manager, typeface
 * cache and refresh timer fields. injectMembers takes one value from each provider in that order
 * and writes it through a static setter, each of which can also be used on its own.
 */
package com.sylavel.knewz.ui.activities;

import com.news.screens.util.TypefaceCache;
import com.sylavel.knewz.utils.HLSharedPreferencesManager;
import com.sylavel.knewz.utils.RefreshTimer;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NewzActivityMembersInjector implements MembersInjector<NewzActivity> {
  @Override
  public void injectMembers(NewzActivity instance) {
    // Each get() may yield a new or a shared instance, depending on how the binding is scoped.
    injectSharedPreferences(instance, this.sharedPreferencesProvider.get());
    injectTypefaceCache(instance, this.typefaceCacheProvider.get());
    // The RefreshTimer value is stored in the refreshTimeTrigger field.
    injectRefreshTimeTrigger(instance, this.refreshTimeTriggerProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.knewz.ui.activities.NewzActivity.sharedPreferences")
  public static void injectSharedPreferences(NewzActivity instance,
      HLSharedPreferencesManager sharedPreferences) {
    // Direct field assignment, so the field must be non-private and visible from this package.
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.sylavel.knewz.ui.activities.NewzActivity.typefaceCache")
  public static void injectTypefaceCache(NewzActivity instance,
      TypefaceCache typefaceCache) {
    instance.typefaceCache = typefaceCache;
  }

  @InjectedFieldSignature("com.sylavel.knewz.ui.activities.NewzActivity.refreshTimeTrigger")
  public static void injectRefreshTimeTrigger(NewzActivity instance,
      RefreshTimer refreshTimeTrigger) {
    instance.refreshTimeTrigger = refreshTimeTrigger;
  }

  /**
   * Providers are kept rather than values, so each injection call fetches its values afresh.
   */
  private final Provider<HLSharedPreferencesManager> sharedPreferencesProvider;

  private final Provider<TypefaceCache> typefaceCacheProvider;

  private final Provider<RefreshTimer> refreshTimeTriggerProvider;

  /**
   * A null provider is not caught here and fails only when injectMembers calls get on it.
   */
  public NewzActivityMembersInjector(Provider<HLSharedPreferencesManager> sharedPreferencesProvider,
      Provider<TypefaceCache> typefaceCacheProvider,
      Provider<RefreshTimer> refreshTimeTriggerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.typefaceCacheProvider = typefaceCacheProvider;
    this.refreshTimeTriggerProvider = refreshTimeTriggerProvider;
  }
}
