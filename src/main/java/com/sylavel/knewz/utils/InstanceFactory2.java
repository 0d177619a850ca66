package com.sylavel.knewz.utils;

import dagger.internal.Factory;

/**
 * Supplies SystemTimeClock. Stateless, so one shared factory instance serves every caller.
 */
public final class InstanceFactory2 implements Factory<SystemTimeClock> {
  @Override
  public SystemTimeClock get() {
    return newInstance();
  }

  public static InstanceFactory2 create() {
    return InstanceHolder.INSTANCE;
  }

  public static SystemTimeClock newInstance() {
    return new SystemTimeClock();
  }

  private static final class InstanceHolder {
    private static final InstanceFactory2 INSTANCE = new InstanceFactory2();
  }
}
