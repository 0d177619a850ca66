/*
 * Fills the four injected fields of a BaseTheaterFragment.Injected from Dagger providers: the app
 * config, the provider of theater view model factories, the theater error handler and the
 * persisted screen manager. The static create method builds an injector around the four providers.
 * injectMembers then pulls one value from each provider and passes it to a static per-field
 * setter. The setters assign the fields directly, so those fields must stay non-private and
 * reachable from this package.
 */
package com.news.screens.ui.theater.fragment;

import com.news.screens.SKAppConfig;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider;
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseTheaterFragment_Injected_MembersInjector implements MembersInjector<BaseTheaterFragment.Injected> {
  /**
   * Providers are held instead of values, so each injectMembers call asks again and gets whatever
   * the binding supplies at that moment, shared or fresh depending on its scope.
   */
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<TheaterViewModelFactoryProvider> theaterViewModelFactoryProvider;

  private final Provider<TheaterErrorHandler> errorHandlerProvider;

  private final Provider<PersistedScreenManager> persistedScreenManagerProvider;

  public BaseTheaterFragment_Injected_MembersInjector(Provider<SKAppConfig> appConfigProvider,
      Provider<TheaterViewModelFactoryProvider> theaterViewModelFactoryProvider,
      Provider<TheaterErrorHandler> errorHandlerProvider,
      Provider<PersistedScreenManager> persistedScreenManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.theaterViewModelFactoryProvider = theaterViewModelFactoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.persistedScreenManagerProvider = persistedScreenManagerProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<BaseTheaterFragment.Injected> create(
      Provider<SKAppConfig> appConfigProvider,
      Provider<TheaterViewModelFactoryProvider> theaterViewModelFactoryProvider,
      Provider<TheaterErrorHandler> errorHandlerProvider,
      Provider<PersistedScreenManager> persistedScreenManagerProvider) {
    return new BaseTheaterFragment_Injected_MembersInjector(appConfigProvider, theaterViewModelFactoryProvider, errorHandlerProvider, persistedScreenManagerProvider);
  }

  @Override
  public void injectMembers(BaseTheaterFragment.Injected instance) {
    // Fields are set in this fixed order with one provider call each; if a provider throws, the
    // fields after it stay unset.
    injectAppConfig(instance, appConfigProvider.get());
    injectTheaterViewModelFactoryProvider(instance, theaterViewModelFactoryProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectPersistedScreenManager(instance, persistedScreenManagerProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. The setter can also be called on its
   * own to replace just that field.
   */
  @InjectedFieldSignature("com.news.screens.ui.theater.fragment.BaseTheaterFragment.Injected.appConfig")
  public static void injectAppConfig(BaseTheaterFragment.Injected instance, SKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.fragment.BaseTheaterFragment.Injected.theaterViewModelFactoryProvider")
  public static void injectTheaterViewModelFactoryProvider(
      BaseTheaterFragment.Injected instance, TheaterViewModelFactoryProvider theaterViewModelFactoryProvider) {
    instance.theaterViewModelFactoryProvider = theaterViewModelFactoryProvider;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.fragment.BaseTheaterFragment.Injected.errorHandler")
  public static void injectErrorHandler(BaseTheaterFragment.Injected instance,
      TheaterErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.fragment.BaseTheaterFragment.Injected.persistedScreenManager")
  public static void injectPersistedScreenManager(BaseTheaterFragment.Injected instance,
      PersistedScreenManager persistedScreenManager) {
    instance.persistedScreenManager = persistedScreenManager;
  }
}
