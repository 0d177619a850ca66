/*
 * Supplies an Interceptor from NetworkModule.provideStethoInterceptor, which takes no arguments.
 * The result is null-checked before being handed out.
 */
package com.news.screens.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

/**
 * Calls NetworkModule.provideStethoInterceptor on the module instance it holds; any scoping comes
 * from the component.
 */
public final class NetworkModule_ProvideStethoInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideStethoInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // No dependencies, so each get() is just one call into the module.
    return provideStethoInterceptor(module);
  }

  public static NetworkModule_ProvideStethoInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideStethoInterceptorFactory(module);
  }

  public static Interceptor provideStethoInterceptor(NetworkModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStethoInterceptor());
  }
}
