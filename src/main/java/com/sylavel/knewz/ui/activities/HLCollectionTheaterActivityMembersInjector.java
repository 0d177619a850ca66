/*
 * Dagger members injector that fills an activity's intent helper, UI mode helper and router
 * fields. injectMembers takes one value from each of three providers, in that order, and writes it
 * through a static setter. The setters can also be called on their own to set a single field.
 */
package com.sylavel.knewz.ui.activities;

import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.util.styles.UiModeHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HLCollectionTheaterActivityMembersInjector implements MembersInjector<BaseBottomNavActivity> {
  @Override
  public void injectMembers(BaseBottomNavActivity instance) {
    // Whether each get() returns a new instance or a shared one depends on the provider's binding
    // scope.
    injectIntentHelper(instance, this.intentHelperProvider.get());
    injectUiModeHelper(instance, this.uiModeHelperProvider.get());
    injectRouter(instance, this.routerProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.knewz.ui.activities.HLCollectionTheaterActivity.intentHelper")
  public static void injectIntentHelper(BaseBottomNavActivity instance, IntentHelper intentHelper) {
    // The field is assigned directly, so it must be non-private and reachable from this package.
    instance.intentHelper = intentHelper;
  }

  @InjectedFieldSignature("com.sylavel.knewz.ui.activities.HLCollectionTheaterActivity.uiModeHelper")
  public static void injectUiModeHelper(BaseBottomNavActivity instance,
      UiModeHelper uiModeHelper) {
    instance.uiModeHelper = uiModeHelper;
  }

  @InjectedFieldSignature("com.sylavel.knewz.ui.activities.HLCollectionTheaterActivity.router")
  public static void injectRouter(BaseBottomNavActivity instance, Router router) {
    instance.router = router;
  }

  /**
   * Providers are held instead of values, so each injectMembers call fetches its values afresh.
   */
  private final Provider<IntentHelper> intentHelperProvider;

  private final Provider<UiModeHelper> uiModeHelperProvider;

  private final Provider<Router> routerProvider;

  /**
   * Each argument is stored in the field of the same role.
   */
  public HLCollectionTheaterActivityMembersInjector(Provider<IntentHelper> intentHelperProvider,
      Provider<UiModeHelper> uiModeHelperProvider, Provider<Router> routerProvider) {
    this.intentHelperProvider = intentHelperProvider;
    this.uiModeHelperProvider = uiModeHelperProvider;
    this.routerProvider = routerProvider;
  }
}
