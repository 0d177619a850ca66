/*
 * Fills the fileRepository and schedulersProvider fields of a BannerFrame that already exists:
 * injectMembers pulls one value from each held Provider and passes it to the matching static
 * inject method. The static methods can also be called directly with values the caller already
 * has. The Provider objects are kept, so each injectMembers call asks them again instead of
 * reusing earlier values.
 */
package com.sylavel.newskit.frame;

import com.news.screens.repository.config.SchedulersProvider;
import com.sylavel.newskit.data.repository.repositories.FileRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Sets the @Inject fields of an existing instance from held providers; the fields must stay non-private and keep the names in the signature annotations.
 */
public final class BannerFrame_MembersInjector implements MembersInjector<BannerFrame> {
  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProviderProvider;

  public BannerFrame_MembersInjector(Provider<FileRepository> fileRepositoryProvider, Provider<SchedulersProvider> schedulersProviderProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
  }

  public static MembersInjector<BannerFrame> create(Provider<FileRepository> fileRepositoryProvider, Provider<SchedulersProvider> schedulersProviderProvider) {
    return new BannerFrame_MembersInjector(fileRepositoryProvider, schedulersProviderProvider);
  }

  @Override
  public void injectMembers(BannerFrame instance) {
    injectFileRepository(instance, fileRepositoryProvider.get());
    injectSchedulersProvider(instance, schedulersProviderProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.BannerFrame.fileRepository")
  @Named("media_repository")
  public static void injectFileRepository(BannerFrame instance, FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.BannerFrame.schedulersProvider")
  public static void injectSchedulersProvider(BannerFrame instance, SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }
}
