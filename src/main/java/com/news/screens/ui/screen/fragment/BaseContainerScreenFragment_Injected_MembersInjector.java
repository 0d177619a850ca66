/*
 * Sets the screenViewModelFactoryProvider field of BaseContainerScreenFragment.Injected. The
 * constructor or create keeps a Provider; each injectMembers call asks it for a value and writes
 * that value through the static helper, which can also be called alone with a value in hand.
 */
package com.news.screens.ui.screen.fragment;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseContainerScreenFragment_Injected_MembersInjector implements MembersInjector<BaseContainerScreenFragment.Injected> {
  private final Provider<ScreenViewModelFactoryProvider> screenViewModelFactoryProvider;

  public BaseContainerScreenFragment_Injected_MembersInjector(
      Provider<ScreenViewModelFactoryProvider> screenViewModelFactoryProvider) {
    this.screenViewModelFactoryProvider = screenViewModelFactoryProvider;
  }

  public static MembersInjector<BaseContainerScreenFragment.Injected> create(
      Provider<ScreenViewModelFactoryProvider> screenViewModelFactoryProvider) {
    return new BaseContainerScreenFragment_Injected_MembersInjector(screenViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseContainerScreenFragment.Injected instance) {
    // get() runs on every call, so whether two injected instances share one factory provider
    // depends on how the Provider is bound.
    injectScreenViewModelFactoryProvider(instance, screenViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.news.screens.ui.screen.fragment.BaseContainerScreenFragment.Injected.screenViewModelFactoryProvider")
  public static void injectScreenViewModelFactoryProvider(
      BaseContainerScreenFragment.Injected instance,
      ScreenViewModelFactoryProvider screenViewModelFactoryProvider) {
    // Direct assignment, so the field must stay non-private and visible from this package.
    instance.screenViewModelFactoryProvider = screenViewModelFactoryProvider;
  }
}
