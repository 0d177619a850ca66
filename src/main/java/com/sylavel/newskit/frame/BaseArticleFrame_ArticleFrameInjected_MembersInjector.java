/*
 * Fills the four @Inject fields of a BaseArticleFrame.ArticleFrameInjected holder: injectMembers
 * takes one value from each stored Provider and hands it to the matching static setter. The static
 * setters can also be called on their own with values the caller already has.
 */
package com.sylavel.newskit.frame;

import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.util.config.ConfigProvider;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of an existing instance from held providers; the fields must stay non-private and keep the names in the signature annotations.
 */
public final class BaseArticleFrame_ArticleFrameInjected_MembersInjector implements MembersInjector<BaseArticleFrame.ArticleFrameInjected> {
  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProviderProvider;

  private final Provider<ConfigProvider> configProviderProvider;

  /**
   * Providers are stored, not values, so nothing is resolved until injectMembers runs; building
   * the injector only keeps the four references.
   */
  public BaseArticleFrame_ArticleFrameInjected_MembersInjector(Provider<BookmarkManager> bookmarkManagerProvider, Provider<ArticleRepository> articleRepositoryProvider, Provider<SchedulersProvider> schedulersProviderProvider, Provider<ConfigProvider> configProviderProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.configProviderProvider = configProviderProvider;
  }

  public static MembersInjector<BaseArticleFrame.ArticleFrameInjected> create(Provider<BookmarkManager> bookmarkManagerProvider, Provider<ArticleRepository> articleRepositoryProvider, Provider<SchedulersProvider> schedulersProviderProvider, Provider<ConfigProvider> configProviderProvider) {
    return new BaseArticleFrame_ArticleFrameInjected_MembersInjector(bookmarkManagerProvider, articleRepositoryProvider, schedulersProviderProvider, configProviderProvider);
  }

  @Override
  public void injectMembers(BaseArticleFrame.ArticleFrameInjected instance) {
    // Fields are set one by one in declaration order, each provider asked once per call; if a
    // provider throws, the fields before it stay set and the rest keep their old values.
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
    injectArticleRepository(instance, articleRepositoryProvider.get());
    injectSchedulersProvider(instance, schedulersProviderProvider.get());
    injectConfigProvider(instance, configProviderProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.BaseArticleFrame.ArticleFrameInjected.bookmarkManager")
  public static void injectBookmarkManager(BaseArticleFrame.ArticleFrameInjected instance, BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.BaseArticleFrame.ArticleFrameInjected.articleRepository")
  public static void injectArticleRepository(BaseArticleFrame.ArticleFrameInjected instance, ArticleRepository articleRepository) {
    instance.articleRepository = articleRepository;
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.BaseArticleFrame.ArticleFrameInjected.schedulersProvider")
  public static void injectSchedulersProvider(BaseArticleFrame.ArticleFrameInjected instance, SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.BaseArticleFrame.ArticleFrameInjected.configProvider")
  public static void injectConfigProvider(BaseArticleFrame.ArticleFrameInjected instance, ConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }
}
