/*
 * Turns NewsKitCoreModule.provideRouter into a Factory. Each get() fetches the IntentHelper from
 * its provider and has the module build a RouterImpl around it. It throws NullPointerException
 * rather than return a null router.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitModule_ProvidesRouterFactory implements Factory<Router> {
  private final Provider<IntentHelper> intentHelperProvider;

  public NewsKitModule_ProvidesRouterFactory(Provider<IntentHelper> intentHelperProvider) {
    this.intentHelperProvider = intentHelperProvider;
  }

  @Override
  public Router get() {
    return providesRouter(intentHelperProvider.get());
  }

  public static NewsKitModule_ProvidesRouterFactory create(
      Provider<IntentHelper> intentHelperProvider) {
    return new NewsKitModule_ProvidesRouterFactory(intentHelperProvider);
  }

  public static Router providesRouter(IntentHelper intentHelper) {
    return Preconditions.checkNotNullFromProvides(NewsKitCoreModule.provideRouter(intentHelper));
  }
}
