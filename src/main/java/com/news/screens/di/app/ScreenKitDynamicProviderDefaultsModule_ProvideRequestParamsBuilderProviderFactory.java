/*
 * Supplies a RequestParamsBuilder from the SKAppConfig and a ConfigProvider. get resolves both and
 * passes them to the static provideRequestParamsBuilderProvider. Despite its name, that method
 * returns the builder itself: it delegates to AppDependenciesModule.provideRequestParamsBuilder
 * and null-checks the result. The ConfigProvider input can come from the ConfigProvider factory in
 * this package.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.util.config.ConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ScreenKit's default RequestParamsBuilder, from
 * AppDependenciesModule.provideRequestParamsBuilder. Scoping comes from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory implements Factory<RequestParamsBuilder> {
  /**
   * Two distinct inputs: appConfigProvider yields the SKAppConfig, while configProvider yields the
   * ConfigProvider object. Swapping them would not compile, since their types differ.
   */
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<ConfigProvider> configProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory(Provider<SKAppConfig> appConfigProvider, Provider<ConfigProvider> configProvider) {
    this.appConfigProvider = appConfigProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RequestParamsBuilder get() {
    // Left-to-right evaluation means the SKAppConfig is resolved before the ConfigProvider on each
    // call.
    return provideRequestParamsBuilderProvider(appConfigProvider.get(), configProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory create(Provider<SKAppConfig> appConfigProvider, Provider<ConfigProvider> configProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory(appConfigProvider, configProvider);
  }

  public static RequestParamsBuilder provideRequestParamsBuilderProvider(SKAppConfig appConfig, ConfigProvider configProvider) {
    // The module method called here is provideRequestParamsBuilder. checkNotNullFromProvides
    // throws NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideRequestParamsBuilder(appConfig, configProvider));
  }
}
