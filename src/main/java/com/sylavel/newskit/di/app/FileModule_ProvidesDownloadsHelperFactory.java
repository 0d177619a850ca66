/*
 * Adapts FileModule.providesDownloadsHelper to a Factory. get() pulls the RxSharedPreferences and
 * then the IdentifierProvider from their providers. It hands both, with the module, to the static
 * helper, which calls the module and turns a null result into an exception.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.preferences.RxSharedPreferences;
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper;
import com.sylavel.newskit.util.identifier.IdentifierProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the FileModule instance it holds; the module must be non-null. Any scoping comes from outside this class.
 */
public final class FileModule_ProvidesDownloadsHelperFactory implements Factory<DownloadsHelper> {
  private final FileModule module;

  private final Provider<RxSharedPreferences> rxPreferencesProvider;

  private final Provider<IdentifierProvider> identifierProviderProvider;

  public FileModule_ProvidesDownloadsHelperFactory(FileModule module, Provider<RxSharedPreferences> rxPreferencesProvider, Provider<IdentifierProvider> identifierProviderProvider) {
    this.module = module;
    this.rxPreferencesProvider = rxPreferencesProvider;
    this.identifierProviderProvider = identifierProviderProvider;
  }

  @Override
  public DownloadsHelper get() {
    // Each call builds a new DownloadsHelperImpl from the values the providers yield at that
    // moment; whether one helper is shared depends on scoping placed around this factory.
    return providesDownloadsHelper(module, rxPreferencesProvider.get(), identifierProviderProvider.get());
  }

  public static FileModule_ProvidesDownloadsHelperFactory create(FileModule module, Provider<RxSharedPreferences> rxPreferencesProvider, Provider<IdentifierProvider> identifierProviderProvider) {
    return new FileModule_ProvidesDownloadsHelperFactory(module, rxPreferencesProvider, identifierProviderProvider);
  }

  public static DownloadsHelper providesDownloadsHelper(FileModule instance, RxSharedPreferences rxPreferences, IdentifierProvider identifierProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadsHelper(rxPreferences, identifierProvider));
  }
}
