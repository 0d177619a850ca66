/*
 * Stateless Dagger factory for the CreateSendAuthInterceptor in the interceptor set. Each get
 * builds a new interceptor through AppModule.provideHeaderInterceptor.
 */
package com.sylavel.knewz.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class HeaderInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return proxyProvide();
  }

  /**
   * Returns one shared factory instance, created lazily through the holder class.
   */
  public static HeaderInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor proxyProvide() {
    return Preconditions.checkNotNull(AppModule.provideHeaderInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final HeaderInterceptorFactory INSTANCE = new HeaderInterceptorFactory();
  }
}
