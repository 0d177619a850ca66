/*
 * Dagger factory for SystemTimeClock. create() returns one shared factory kept in a nested holder
 * class, which is built on the first create() call; get() and newInstance() build a new clock on
 * every call.
 */
package com.sylavel.knewz.utils;

import dagger.internal.Factory;

/**
 * Supplies SystemTimeClock. Stateless, so one shared factory instance serves every caller.
 */
public final class SystemTimeClock_Factory implements Factory<SystemTimeClock> {
  @Override
  public SystemTimeClock get() {
    return newInstance();
  }

  public static SystemTimeClock_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SystemTimeClock newInstance() {
    return new SystemTimeClock();
  }

  private static final class InstanceHolder {
    private static final SystemTimeClock_Factory INSTANCE = new SystemTimeClock_Factory();
  }
}
