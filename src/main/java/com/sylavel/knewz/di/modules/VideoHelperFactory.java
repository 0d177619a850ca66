/*
 * Dagger factory for KnewzIntentHelper. The get method resolves the Application and the
 * VideoUriTransformer, and AppModule.provideVideoHelper builds a new helper from them. A null
 * result is turned into an exception.
 */
package com.sylavel.knewz.di.modules;

import android.app.Application;

import com.news.screens.transformer.VideoUriTransformer;
import com.sylavel.knewz.intent.KnewzIntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoHelperFactory implements Factory<KnewzIntentHelper> {
  private final Provider<Application> applicationProvider;

  private final Provider<VideoUriTransformer> transformerProvider;

  public VideoHelperFactory(Provider<Application> applicationProvider,
      Provider<VideoUriTransformer> transformerProvider) {
    this.applicationProvider = applicationProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public KnewzIntentHelper get() {
    // Both providers are queried on each call, and no helper is cached between calls.
    return proxyProvide(applicationProvider.get(), transformerProvider.get());
  }

  public static VideoHelperFactory create(Provider<Application> applicationProvider,
      Provider<VideoUriTransformer> transformerProvider) {
    return new VideoHelperFactory(applicationProvider, transformerProvider);
  }

  /**
   * Static entry point for callers that already hold the Application and transformer, bypassing
   * the providers.
   */
  public static KnewzIntentHelper proxyProvide(Application application,
      VideoUriTransformer transformer) {
    return Preconditions.checkNotNull(AppModule.provideVideoHelper(application, transformer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
