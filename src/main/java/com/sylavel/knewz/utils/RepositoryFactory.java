package com.sylavel.knewz.utils;

import com.sylavel.knewz.db.HeadlinezDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds HLSingleRotatingHeadlineHelperImpl from the database, a clock and the preferences
 * manager. Nothing is cached here, so every get() builds a new helper.
 */
public final class RepositoryFactory implements Factory<HLSingleRotatingHeadlineHelperImpl> {
  private final Provider<HeadlinezDataBase> headlinesDatabaseProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<HLSharedPreferencesManager> prefProvider;

  public RepositoryFactory(Provider<HeadlinezDataBase> headlinesDatabaseProvider,
      Provider<Clock> clockProvider, Provider<HLSharedPreferencesManager> prefProvider) {
    this.headlinesDatabaseProvider = headlinesDatabaseProvider;
    this.clockProvider = clockProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public HLSingleRotatingHeadlineHelperImpl get() {
    return newInstance(headlinesDatabaseProvider.get(), clockProvider.get(), prefProvider.get());
  }

  public static RepositoryFactory create(Provider<HeadlinezDataBase> headlinesDatabaseProvider,
      Provider<Clock> clockProvider, Provider<HLSharedPreferencesManager> prefProvider) {
    return new RepositoryFactory(headlinesDatabaseProvider, clockProvider, prefProvider);
  }

  public static HLSingleRotatingHeadlineHelperImpl newInstance(HeadlinezDataBase headlinesDatabase,
      Clock clock, HLSharedPreferencesManager pref) {
    return new HLSingleRotatingHeadlineHelperImpl(headlinesDatabase, clock, pref);
  }
}
