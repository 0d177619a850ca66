/*
 * Stateless Dagger factory for the AccessTokenInterceptor in the interceptor set. Each get builds
 * a new interceptor through AppModule.provideUserAgentInterceptor.
 */
package com.sylavel.knewz.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class UserAgentInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return proxyProvide();
  }

  /**
   * Returns one shared factory instance, created lazily by loading the holder class.
   */
  public static UserAgentInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor proxyProvide() {
    return Preconditions.checkNotNull(AppModule.provideUserAgentInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final UserAgentInterceptorFactory INSTANCE = new UserAgentInterceptorFactory();
  }
}
