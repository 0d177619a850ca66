/*
 * Dagger factory with no dependencies for the tracker configuration, which is fetched from
 * AppModule.provideDefaultSettings on every get.
 */
package com.sylavel.knewz.di.modules;

import com.sylavel.knewz.analytics.snowplow.TrackerConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultSettingsFactory implements Factory<TrackerConfiguration> {
  @Override
  public TrackerConfiguration get() {
    return proxyProvide();
  }

  /**
   * Returns one shared factory, since the factory holds no state.
   */
  public static DefaultSettingsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackerConfiguration proxyProvide() {
    return Preconditions.checkNotNull(AppModule.provideDefaultSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class is loaded only on the first create call, which gives lazy, thread-safe
   * initialization under JVM class-loading rules.
   */
  private static final class InstanceHolder {
    private static final DefaultSettingsFactory INSTANCE = new DefaultSettingsFactory();
  }
}
