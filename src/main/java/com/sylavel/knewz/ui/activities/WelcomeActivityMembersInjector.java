/*
 * Dagger members injector that sets the welcome activity's router and typeface cache from two
 * providers, through static setters that injectMembers calls in that order.
 */
package com.sylavel.knewz.ui.activities;

import com.news.screens.ui.Router;
import com.news.screens.util.TypefaceCache;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WelcomeActivityMembersInjector implements MembersInjector<WelcomeActivity> {
  @Override
  public void injectMembers(WelcomeActivity instance) {
    // Each get() may return a fresh or a shared instance, depending on the binding's scope.
    injectRouter(instance, this.routerProvider.get());
    injectTypefaceCache(instance, this.typefaceCacheProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.knewz.ui.activities.WelcomeActivity.router")
  public static void injectRouter(WelcomeActivity instance, Router router) {
    // Direct field write, so the field must be non-private and visible from this package.
    instance.router = router;
  }

  @InjectedFieldSignature("com.sylavel.knewz.ui.activities.WelcomeActivity.typefaceCache")
  public static void injectTypefaceCache(WelcomeActivity instance,
      TypefaceCache typefaceCache) {
    instance.typefaceCache = typefaceCache;
  }

  /**
   * Providers are held instead of values, so each injection call fetches afresh.
   */
  private final Provider<Router> routerProvider;

  private final Provider<TypefaceCache> typefaceCacheProvider;

  public WelcomeActivityMembersInjector(Provider<Router> routerProvider,
      Provider<TypefaceCache> typefaceCacheProvider) {
    this.routerProvider = routerProvider;
    this.typefaceCacheProvider = typefaceCacheProvider;
  }
}
