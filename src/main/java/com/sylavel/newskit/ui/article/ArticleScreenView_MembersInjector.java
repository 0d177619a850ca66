package com.sylavel.newskit.ui.article;

import com.news.screens.repository.repositories.TheaterRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of an existing instance from held providers; the fields must stay non-private and keep the names in the signature annotations.
 */
public final class ArticleScreenView_MembersInjector implements MembersInjector<ArticleScreenView> {
  private final Provider<TheaterRepository> theaterRepositoryProvider;

  public ArticleScreenView_MembersInjector(Provider<TheaterRepository> theaterRepositoryProvider) {
    this.theaterRepositoryProvider = theaterRepositoryProvider;
  }

  public static MembersInjector<ArticleScreenView> create(Provider<TheaterRepository> theaterRepositoryProvider) {
    return new ArticleScreenView_MembersInjector(theaterRepositoryProvider);
  }

  @Override
  public void injectMembers(ArticleScreenView instance) {
    injectTheaterRepository(instance, theaterRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.article.ArticleScreenView.theaterRepository")
  public static void injectTheaterRepository(ArticleScreenView instance, TheaterRepository theaterRepository) {
    instance.theaterRepository = theaterRepository;
  }
}
