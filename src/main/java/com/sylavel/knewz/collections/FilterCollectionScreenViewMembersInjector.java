/*
 * Dagger members injector for FilterCollectionScreenView. injectMembers takes one value from each
 * of five providers and writes it into the view's public field through a static setter. Each
 * setter names its target field in its InjectedFieldSignature and can be called on its own. The
 * provider fields belong to this injector and must be injected before injectMembers runs, since
 * every get call reads them.
 */
package com.sylavel.knewz.collections;

import com.news.screens.frames.FrameInjector;
import com.news.screens.repository.Repository;
import com.news.screens.repository.config.SchedulersProvider;
import com.sylavel.knewz.collections.search.SearchResult;
import com.sylavel.newskit.NKAppConfig;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FilterCollectionScreenViewMembersInjector implements MembersInjector<FilterCollectionScreenView> {
  @Override
  public void injectMembers(FilterCollectionScreenView instance) {
    FilterCollectionScreenViewMembersInjector.injectAppConfig(instance, appConfigProvider.get());
    FilterCollectionScreenViewMembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    FilterCollectionScreenViewMembersInjector.injectFilterCollectionResultRepository(instance, filterCollectionResultRepositoryProvider.get());
    FilterCollectionScreenViewMembersInjector.injectSearchResultRepository(instance, searchResultRepositoryProvider.get());
    FilterCollectionScreenViewMembersInjector.injectFrameInjector(instance, frameInjectorProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.knewz.collections.FilterCollectionScreenView.appConfig")
  public static void injectAppConfig(FilterCollectionScreenView instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.sylavel.knewz.collections.FilterCollectionScreenView.schedulersProvider")
  public static void injectSchedulersProvider(FilterCollectionScreenView instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  @InjectedFieldSignature("com.sylavel.knewz.collections.FilterCollectionScreenView.filterCollectionResultRepository")
  public static void injectFilterCollectionResultRepository(FilterCollectionScreenView instance,
      Repository<FilterCollectionResult> filterCollectionResultRepository) {
    instance.filterCollectionResultRepository = filterCollectionResultRepository;
  }

  @InjectedFieldSignature("com.sylavel.knewz.collections.FilterCollectionScreenView.searchResultRepository")
  public static void injectSearchResultRepository(FilterCollectionScreenView instance,
      Repository<SearchResult> searchResultRepository) {
    instance.searchResultRepository = searchResultRepository;
  }

  @InjectedFieldSignature("com.sylavel.knewz.collections.FilterCollectionScreenView.frameInjector")
  public static void injectFrameInjector(FilterCollectionScreenView instance,
      FrameInjector frameInjector) {
    instance.frameInjector = frameInjector;
  }

  @Inject
  Provider<NKAppConfig> appConfigProvider;

  /**
   * This field has no Provider suffix like the others, but it is still a provider, and it feeds
   * the view's schedulersProvider field.
   */
  @Inject
  Provider<SchedulersProvider> schedulersProvider;

  /**
   * The two repository providers are bound by their full generic types, so
   * Repository<FilterCollectionResult> and Repository<SearchResult> resolve to separate bindings.
   */
  @Inject
  Provider<Repository<FilterCollectionResult>> filterCollectionResultRepositoryProvider;

  @Inject
  Provider<Repository<SearchResult>> searchResultRepositoryProvider;

  @Inject
  Provider<FrameInjector> frameInjectorProvider;
}
