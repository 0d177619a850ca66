/*
 * Returns an Interceptor made by NetworkModule.provideDeviceInfoInterceptor, which receives the
 * Application as its only argument.
 */
package com.news.screens.di.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Calls NetworkModule.provideDeviceInfoInterceptor on the module instance it holds; any scoping
 * comes from the component.
 */
public final class NetworkModule_ProvideDeviceInfoInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  /**
   * The Application instance from the graph, fetched again on each get().
   */
  private final Provider<Application> appProvider;

  public NetworkModule_ProvideDeviceInfoInterceptorFactory(NetworkModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Interceptor get() {
    // Resolves the Application first, then asks the module for the interceptor.
    return provideDeviceInfoInterceptor(module, appProvider.get());
  }

  public static NetworkModule_ProvideDeviceInfoInterceptorFactory create(NetworkModule module, Provider<Application> appProvider) {
    return new NetworkModule_ProvideDeviceInfoInterceptorFactory(module, appProvider);
  }

  public static Interceptor provideDeviceInfoInterceptor(NetworkModule instance, Application app) {
    // NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfoInterceptor(app));
  }
}
