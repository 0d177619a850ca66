package com.sylavel.knewz.utils;

import com.sylavel.knewz.db.HeadlinezDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds HLSingleRotatingHeadlineHelperImpl from the database, a clock and the preferences
 * manager. Nothing is cached here, so every get() builds a new helper.
 */
public final class HLSingleRotatingHeadlineHelperImpl_Factory implements Factory<HLSingleRotatingHeadlineHelperImpl> {
  private final Provider<HeadlinezDataBase> headlinesDatabaseProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<HLSharedPreferencesManager> prefProvider;

  public HLSingleRotatingHeadlineHelperImpl_Factory(Provider<HeadlinezDataBase> headlinesDatabaseProvider,
      Provider<Clock> clockProvider, Provider<HLSharedPreferencesManager> prefProvider) {
    this.headlinesDatabaseProvider = headlinesDatabaseProvider;
    this.clockProvider = clockProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public HLSingleRotatingHeadlineHelperImpl get() {
    return newInstance(headlinesDatabaseProvider.get(), clockProvider.get(), prefProvider.get());
  }

  public static HLSingleRotatingHeadlineHelperImpl_Factory create(Provider<HeadlinezDataBase> headlinesDatabaseProvider,
      Provider<Clock> clockProvider, Provider<HLSharedPreferencesManager> prefProvider) {
    return new HLSingleRotatingHeadlineHelperImpl_Factory(headlinesDatabaseProvider, clockProvider, prefProvider);
  }

  public static HLSingleRotatingHeadlineHelperImpl newInstance(HeadlinezDataBase headlinesDatabase,
      Clock clock, HLSharedPreferencesManager pref) {
    return new HLSingleRotatingHeadlineHelperImpl(headlinesDatabase, clock, pref);
  }
}
