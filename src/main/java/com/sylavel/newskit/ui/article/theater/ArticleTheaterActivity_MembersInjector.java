/*
 * Sets the five @Inject fields of an existing ArticleTheaterActivity. The constructor and create
 * both take one Provider per field, and injectMembers asks each provider for a value and passes it
 * to the matching static setter. The activity reads nkAppConfig in getPagerListener,
 * recentlyViewedManager and interstitialTrigger in its page callbacks and interstitialTrigger
 * again in onDestroy, so injection has to finish before any of those run. The static setters can
 * also be used alone to set a single field.
 */
package com.sylavel.newskit.ui.article.theater;

import com.news.screens.ui.misc.intent.IntentHelper;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of an existing instance from held providers; the fields must stay non-private and keep the names in the signature annotations.
 */
public final class ArticleTheaterActivity_MembersInjector implements MembersInjector<ArticleTheaterActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call fetches the values again at
   * that moment.
   */
  private final Provider<NKAppConfig> nkAppConfigProvider;

  private final Provider<IntentHelper> intentHelperProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<InterstitialTrigger> interstitialTriggerProvider;

  private final Provider<RecentlyViewedManager> recentlyViewedManagerProvider;

  /**
   * Each argument is stored under the field of the same type; all five types differ, so no two can
   * be swapped by mistake.
   */
  public ArticleTheaterActivity_MembersInjector(Provider<NKAppConfig> nkAppConfigProvider, Provider<IntentHelper> intentHelperProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<InterstitialTrigger> interstitialTriggerProvider, Provider<RecentlyViewedManager> recentlyViewedManagerProvider) {
    this.nkAppConfigProvider = nkAppConfigProvider;
    this.intentHelperProvider = intentHelperProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.interstitialTriggerProvider = interstitialTriggerProvider;
    this.recentlyViewedManagerProvider = recentlyViewedManagerProvider;
  }

  /**
   * Static factory with the same parameters as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<ArticleTheaterActivity> create(Provider<NKAppConfig> nkAppConfigProvider, Provider<IntentHelper> intentHelperProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<InterstitialTrigger> interstitialTriggerProvider, Provider<RecentlyViewedManager> recentlyViewedManagerProvider) {
    return new ArticleTheaterActivity_MembersInjector(nkAppConfigProvider, intentHelperProvider, bookmarkManagerProvider, interstitialTriggerProvider, recentlyViewedManagerProvider);
  }

  @Override
  public void injectMembers(ArticleTheaterActivity instance) {
    // Fields are set in this order; if a provider throws, the fields after it stay unset, leaving
    // for example recentlyViewedManager null when onScreenLoaded later uses it.
    injectNkAppConfig(instance, nkAppConfigProvider.get());
    injectIntentHelper(instance, intentHelperProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
    // The trigger set here is the one onDestroy later cleans up, so replacing the field afterwards
    // would skip cleanup of the earlier one.
    injectInterstitialTrigger(instance, interstitialTriggerProvider.get());
    injectRecentlyViewedManager(instance, recentlyViewedManagerProvider.get());
  }

  /**
   * Each setter assigns directly with no check, so a null argument is stored as is.
   */
  @InjectedFieldSignature("com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity.nkAppConfig")
  public static void injectNkAppConfig(ArticleTheaterActivity instance, NKAppConfig nkAppConfig) {
    instance.nkAppConfig = nkAppConfig;
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity.intentHelper")
  public static void injectIntentHelper(ArticleTheaterActivity instance, IntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity.bookmarkManager")
  public static void injectBookmarkManager(ArticleTheaterActivity instance, BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity.interstitialTrigger")
  public static void injectInterstitialTrigger(ArticleTheaterActivity instance, InterstitialTrigger interstitialTrigger) {
    instance.interstitialTrigger = interstitialTrigger;
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity.recentlyViewedManager")
  public static void injectRecentlyViewedManager(ArticleTheaterActivity instance, RecentlyViewedManager recentlyViewedManager) {
    instance.recentlyViewedManager = recentlyViewedManager;
  }
}
