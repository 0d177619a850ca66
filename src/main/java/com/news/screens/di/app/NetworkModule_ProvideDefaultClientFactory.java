/*
 * Builds the default OkHttpClient by resolving a Cache, the SKAppConfig and two interceptor sets
 * and passing them to NetworkModule.provideDefaultClient. The Cache and network interceptor set
 * have the same types that NetworkModule_ProvideFrameHttpClientFactory takes, so both clients can
 * share them when those bindings are scoped.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;
import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Calls NetworkModule.provideDefaultClient on the module instance it holds; any scoping comes
 * from the component.
 */
public final class NetworkModule_ProvideDefaultClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<SKAppConfig> appConfigProvider;

  /**
   * Interceptors handed to the module as its third argument; what the module does with them is
   * decided there.
   */
  private final Provider<Set<Interceptor>> interceptorsProvider;

  /**
   * Second set of the same type as interceptorsProvider. The two are kept apart only by parameter
   * position, so swapping them in create() would still compile but hand each set to the wrong
   * parameter.
   */
  private final Provider<Set<Interceptor>> networkInterceptorsProvider;

  public NetworkModule_ProvideDefaultClientFactory(NetworkModule module, Provider<Cache> cacheProvider, Provider<SKAppConfig> appConfigProvider, Provider<Set<Interceptor>> interceptorsProvider, Provider<Set<Interceptor>> networkInterceptorsProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.appConfigProvider = appConfigProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // All four providers are resolved on each call, cache first, before the module runs.
    return provideDefaultClient(module, cacheProvider.get(), appConfigProvider.get(), interceptorsProvider.get(), networkInterceptorsProvider.get());
  }

  public static NetworkModule_ProvideDefaultClientFactory create(NetworkModule module, Provider<Cache> cacheProvider, Provider<SKAppConfig> appConfigProvider, Provider<Set<Interceptor>> interceptorsProvider, Provider<Set<Interceptor>> networkInterceptorsProvider) {
    return new NetworkModule_ProvideDefaultClientFactory(module, cacheProvider, appConfigProvider, interceptorsProvider, networkInterceptorsProvider);
  }

  public static OkHttpClient provideDefaultClient(NetworkModule instance, Cache cache, SKAppConfig appConfig, Set<Interceptor> interceptors, Set<Interceptor> networkInterceptors) {
    // Rejects a null client with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultClient(cache, appConfig, interceptors, networkInterceptors));
  }
}
