/*
 * Supplies Dagger with an ImageUriTransformer that needs no inputs: get() and the static provide
 * method both end in CoreServicesModule.provideImageUriTransformer, and a null result is turned
 * into an exception.
 */
package com.news.screens.di.app;

import com.news.screens.transformer.ImageUriTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Delegates to CoreServicesModule.provideImageUriTransformer; single-instance behaviour comes
 * from the component's @Singleton caching.
 */
public final class ScreenKitModule_ProvideImageUriTransformerFactory implements Factory<ImageUriTransformer> {
  @Override
  public ImageUriTransformer get() {
    return provideImageUriTransformer();
  }

  public static ScreenKitModule_ProvideImageUriTransformerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageUriTransformer provideImageUriTransformer() {
    return Preconditions.checkNotNullFromProvides(CoreServicesModule.provideImageUriTransformer());
  }

  /**
   * Holder class delays creating the one shared factory until create() first reads it. The factory
   * has no fields, so a single instance serves every caller.
   */
  private static final class InstanceHolder {
    private static final ScreenKitModule_ProvideImageUriTransformerFactory INSTANCE = new ScreenKitModule_ProvideImageUriTransformerFactory();
  }
}
