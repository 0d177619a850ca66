package com.sylavel.newskit.di.screen;

import dagger.internal.Factory;

/**
 * Stateless, so one shared factory serves every caller; each get() builds a new provider.
 */
public final class NewsKitScreenDynamicProvider_Factory implements Factory<NewsKitScreenDynamicProvider> {
  @Override
  public NewsKitScreenDynamicProvider get() {
    return newInstance();
  }

  public static NewsKitScreenDynamicProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsKitScreenDynamicProvider newInstance() {
    return new NewsKitScreenDynamicProvider();
  }

  private static final class InstanceHolder {
    private static final NewsKitScreenDynamicProvider_Factory INSTANCE = new NewsKitScreenDynamicProvider_Factory();
  }
}
