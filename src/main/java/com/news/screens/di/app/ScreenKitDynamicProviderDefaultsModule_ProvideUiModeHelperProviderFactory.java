/*
 * Supplies the default UiModeHelper by taking the Android Application from its Provider and
 * passing it to the static AppDependenciesModule.provideUiModeHelper. Each get() resolves the
 * Application and calls the module again.
 */
package com.news.screens.di.app;

import android.app.Application;

import com.news.screens.util.styles.UiModeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ScreenKit's default UiModeHelper, from AppDependenciesModule.provideUiModeHelper. Scoping comes
 * from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory implements Factory<UiModeHelper> {
  private final Provider<Application> applicationProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UiModeHelper get() {
    // Resolves the Application at call time rather than at construction.
    return provideUiModeHelperProvider(applicationProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory create(Provider<Application> applicationProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory(applicationProvider);
  }

  /**
   * Returns the UiModeHelper itself, built by AppDependenciesModule.provideUiModeHelper; a null
   * result there becomes a NullPointerException.
   */
  public static UiModeHelper provideUiModeHelperProvider(Application application) {
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideUiModeHelper(application));
  }
}
