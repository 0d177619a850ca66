/*
 * Supplies an NKReelLocationManager built from the Application. get() fetches the Application from
 * the stored provider and passes it to the static provideLocationManager, which forwards to
 * NewsKitServicesModule.provideReelLocationManager.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;
import com.sylavel.newskit.data.NKReelLocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Default binding of the NewsKit dynamic provider: delegates to NewsKitServicesModule.provideReelLocationManager. Any scoping comes from outside this class.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory implements Factory<NKReelLocationManager> {
  /**
   * Holds only a provider, so the Application is not read until get() runs.
   */
  private final Provider<Application> applicationProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NKReelLocationManager get() {
    return provideLocationManager(applicationProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory create(Provider<Application> applicationProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory(applicationProvider);
  }

  /**
   * Named provideLocationManager although it calls provideReelLocationManager. Throws
   * NullPointerException if that call returns null, so the failure surfaces at injection.
   */
  public static NKReelLocationManager provideLocationManager(Application application) {
    return Preconditions.checkNotNullFromProvides(NewsKitServicesModule.provideReelLocationManager(application));
  }
}
