/*
 * Supplies an ImageLoader that uses an ImageUriTransformer. get resolves the transformer from its
 * provider and passes it to the static provideImageLoader, which delegates to
 * AppDependenciesModule.provideImageLoader. The resulting loader is what the BarStyleApplier
 * factory in this package takes through its ImageLoader provider.
 */
package com.news.screens.di.app;

import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.tools.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ScreenKit's default ImageLoader, from AppDependenciesModule.provideImageLoader. Scoping comes
 * from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  /**
   * Kept as a provider, so the transformer is requested on each get instead of once when the
   * factory is built.
   */
  private final Provider<ImageUriTransformer> imageUriTransformerProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory(Provider<ImageUriTransformer> imageUriTransformerProvider) {
    this.imageUriTransformerProvider = imageUriTransformerProvider;
  }

  @Override
  public ImageLoader get() {
    return provideImageLoader(imageUriTransformerProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory create(Provider<ImageUriTransformer> imageUriTransformerProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory(imageUriTransformerProvider);
  }

  public static ImageLoader provideImageLoader(ImageUriTransformer imageUriTransformer) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // rather than letting null reach an injection site.
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideImageLoader(imageUriTransformer));
  }
}
