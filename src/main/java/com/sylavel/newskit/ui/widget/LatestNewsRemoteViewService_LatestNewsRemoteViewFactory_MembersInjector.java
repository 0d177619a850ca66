/*
 * Fills the four injected fields of a widget row factory instance that already exists. The
 * component passes one Provider per dependency, through create or the constructor, and these are
 * kept unresolved. Each injectMembers call then asks every provider for a value once, in field
 * order, and hands it to the matching static inject method, which writes the package-visible field
 * directly. The static inject methods need no injector instance, so a single field can also be set
 * on its own.
 */
package com.sylavel.newskit.ui.widget;

import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.config.ConfigProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of an existing instance from held providers; the fields must stay non-private and keep the names in the signature annotations.
 */
public final class LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector implements MembersInjector<LatestNewsRemoteViewService.LatestNewsRemoteViewFactory> {
  /**
   * Only the provider is held, so every injectMembers call asks it again; whether that yields a
   * new object or a shared one depends on the provider's scope.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  private final Provider<ConfigProvider> configProviderProvider;

  /**
   * The providers are stored in the order given and are not checked for null; a null one fails
   * only when injectMembers calls get on it.
   */
  public LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<NKAppConfig> appConfigProvider, Provider<CollectionRepository> collectionRepositoryProvider, Provider<ConfigProvider> configProviderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.appConfigProvider = appConfigProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.configProviderProvider = configProviderProvider;
  }

  /**
   * Gives the same injector as the constructor, typed as the MembersInjector interface the
   * component works with.
   */
  public static MembersInjector<LatestNewsRemoteViewService.LatestNewsRemoteViewFactory> create(Provider<ImageLoader> imageLoaderProvider, Provider<NKAppConfig> appConfigProvider, Provider<CollectionRepository> collectionRepositoryProvider, Provider<ConfigProvider> configProviderProvider) {
    return new LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector(imageLoaderProvider, appConfigProvider, collectionRepositoryProvider, configProviderProvider);
  }

  @Override
  public void injectMembers(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance) {
    // The get calls run in this order, so if a provider throws, the fields before it are already
    // set and the ones after it keep their old values.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectCollectionRepository(instance, collectionRepositoryProvider.get());
    injectConfigProvider(instance, configProviderProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService.LatestNewsRemoteViewFactory.imageLoader")
  public static void injectImageLoader(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance, ImageLoader imageLoader) {
    // A plain field write: whatever the provider returned, null included, is stored as is and
    // replaces any earlier value.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService.LatestNewsRemoteViewFactory.appConfig")
  public static void injectAppConfig(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService.LatestNewsRemoteViewFactory.collectionRepository")
  public static void injectCollectionRepository(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance, CollectionRepository collectionRepository) {
    instance.collectionRepository = collectionRepository;
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService.LatestNewsRemoteViewFactory.configProvider")
  public static void injectConfigProvider(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance, ConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }
}
