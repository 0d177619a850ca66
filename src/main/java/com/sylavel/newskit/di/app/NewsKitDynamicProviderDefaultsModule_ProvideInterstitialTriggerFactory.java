/*
 * Supplies an InterstitialTrigger built from the Application and the NKAppConfig. get() reads both
 * providers, the application first, and passes them to the static provideInterstitialTrigger.
 * Direct callers can use that static method when they already hold both values.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ui.article.InterstitialTrigger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Default binding of the NewsKit dynamic provider: delegates to NewsKitServicesModule.provideInterstitialTrigger. Any scoping comes from outside this class.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory implements Factory<InterstitialTrigger> {
  /**
   * Provides the Application instance, which is handed on as the context argument.
   */
  private final Provider<Application> contextProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory(Provider<Application> contextProvider, Provider<NKAppConfig> appConfigProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public InterstitialTrigger get() {
    return provideInterstitialTrigger(contextProvider.get(), appConfigProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory create(Provider<Application> contextProvider, Provider<NKAppConfig> appConfigProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory(contextProvider, appConfigProvider);
  }

  /**
   * The parameter is typed Application, so an Activity or other short-lived context cannot be
   * passed here. Throws NullPointerException when NewsKitServicesModule.provideInterstitialTrigger
   * returns null.
   */
  public static InterstitialTrigger provideInterstitialTrigger(Application context, NKAppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(NewsKitServicesModule.provideInterstitialTrigger(context, appConfig));
  }
}
