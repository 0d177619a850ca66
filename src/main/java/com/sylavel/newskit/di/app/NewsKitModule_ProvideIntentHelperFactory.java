/*
 * Wraps the static NewsKitCoreModule.provideIntentHelper(Application, VideoUriTransformer) as a
 * Dagger Factory. The factory keeps one provider for each argument. Each get() resolves both and
 * passes them to the static provideIntentHelper, which null-checks the result, so no module
 * instance is needed.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;
import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.misc.intent.IntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the NewsKit IntentHelper through NewsKitCoreModule.provideIntentHelper; unscoped.
 */
public final class NewsKitModule_ProvideIntentHelperFactory implements Factory<IntentHelper> {
  /**
   * Both providers are queried again on every get(), so the instances passed in follow their own
   * bindings.
   */
  private final Provider<Application> appProvider;

  private final Provider<VideoUriTransformer> videoUriTransformerProvider;

  public NewsKitModule_ProvideIntentHelperFactory(Provider<Application> appProvider, Provider<VideoUriTransformer> videoUriTransformerProvider) {
    this.appProvider = appProvider;
    this.videoUriTransformerProvider = videoUriTransformerProvider;
  }

  @Override
  public IntentHelper get() {
    // Java evaluates arguments left to right, so the Application is resolved before the
    // VideoUriTransformer. A failure in the first provider means the second is never asked.
    return provideIntentHelper(appProvider.get(), videoUriTransformerProvider.get());
  }

  public static NewsKitModule_ProvideIntentHelperFactory create(Provider<Application> appProvider, Provider<VideoUriTransformer> videoUriTransformerProvider) {
    return new NewsKitModule_ProvideIntentHelperFactory(appProvider, videoUriTransformerProvider);
  }

  public static IntentHelper provideIntentHelper(Application app, VideoUriTransformer videoUriTransformer) {
    // A null return from the core module throws NullPointerException here, so injection fails
    // instead of handing out a null IntentHelper.
    return Preconditions.checkNotNullFromProvides(NewsKitCoreModule.provideIntentHelper(app, videoUriTransformer));
  }
}
