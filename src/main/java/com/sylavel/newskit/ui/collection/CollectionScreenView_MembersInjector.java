/*
 * Sets three @Inject fields of an existing CollectionScreenView: the theater repository, the
 * search repository and the app config. The constructor and create both take one Provider per
 * field. injectMembers asks each provider for a value at call time and hands it to the matching
 * static setter, in field order.
 */
package com.sylavel.newskit.ui.collection;

import com.news.screens.repository.repositories.TheaterRepository;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.repositories.SearchRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of an existing instance from held providers; the fields must stay non-private and keep the names in the signature annotations.
 */
public final class CollectionScreenView_MembersInjector implements MembersInjector<CollectionScreenView> {
  /**
   * Providers rather than values are kept, so every injectMembers call asks for the values again.
   */
  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  public CollectionScreenView_MembersInjector(Provider<TheaterRepository> theaterRepositoryProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<NKAppConfig> appConfigProvider) {
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<CollectionScreenView> create(Provider<TheaterRepository> theaterRepositoryProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<NKAppConfig> appConfigProvider) {
    return new CollectionScreenView_MembersInjector(theaterRepositoryProvider, searchRepositoryProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(CollectionScreenView instance) {
    // A provider that throws stops injection here, leaving the fields after it unset on the view.
    injectTheaterRepository(instance, theaterRepositoryProvider.get());
    injectSearchRepository(instance, searchRepositoryProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * The setters can be called with any instance and value, with no provider involved; a null value
   * is stored as is.
   */
  @InjectedFieldSignature("com.sylavel.newskit.ui.collection.CollectionScreenView.theaterRepository")
  public static void injectTheaterRepository(CollectionScreenView instance, TheaterRepository theaterRepository) {
    instance.theaterRepository = theaterRepository;
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.collection.CollectionScreenView.searchRepository")
  public static void injectSearchRepository(CollectionScreenView instance, SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.collection.CollectionScreenView.appConfig")
  public static void injectAppConfig(CollectionScreenView instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
