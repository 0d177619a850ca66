/*
 * Fills the three @Inject fields of a FullscreenGalleryActivity that already exists, since the
 * activity object is created by Android rather than by Dagger. The constructor and create both
 * take one Provider per field and keep them. injectMembers then asks each provider for a value in
 * turn and hands it to the matching static setter. The setters can also be called alone to set one
 * field without the others.
 */
package com.sylavel.newskit.ui.article;

import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of an existing instance from held providers; the fields must stay non-private and keep the names in the signature annotations.
 */
public final class FullscreenGalleryActivity_MembersInjector implements MembersInjector<FullscreenGalleryActivity> {
  /**
   * Providers are kept instead of values so each injectMembers call asks for a value again;
   * whether get returns a new or a shared object depends on how that type is bound.
   */
  private final Provider<TextScale> textScaleProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ImageUriTransformer> imageUriTransformerProvider;

  public FullscreenGalleryActivity_MembersInjector(Provider<TextScale> textScaleProvider, Provider<ImageLoader> imageLoaderProvider, Provider<ImageUriTransformer> imageUriTransformerProvider) {
    this.textScaleProvider = textScaleProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.imageUriTransformerProvider = imageUriTransformerProvider;
  }

  public static MembersInjector<FullscreenGalleryActivity> create(Provider<TextScale> textScaleProvider, Provider<ImageLoader> imageLoaderProvider, Provider<ImageUriTransformer> imageUriTransformerProvider) {
    return new FullscreenGalleryActivity_MembersInjector(textScaleProvider, imageLoaderProvider, imageUriTransformerProvider);
  }

  @Override
  public void injectMembers(FullscreenGalleryActivity instance) {
    // Fields are set in declaration order, and each get runs only now, so a provider that throws
    // stops injection here and leaves the fields after it unset.
    injectTextScale(instance, textScaleProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectImageUriTransformer(instance, imageUriTransformerProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.article.FullscreenGalleryActivity.textScale")
  public static void injectTextScale(FullscreenGalleryActivity instance, TextScale textScale) {
    // Plain assignment with no check: whatever value is passed in, null included, is stored as is.
    instance.textScale = textScale;
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.article.FullscreenGalleryActivity.imageLoader")
  public static void injectImageLoader(FullscreenGalleryActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.article.FullscreenGalleryActivity.imageUriTransformer")
  public static void injectImageUriTransformer(FullscreenGalleryActivity instance, ImageUriTransformer imageUriTransformer) {
    instance.imageUriTransformer = imageUriTransformer;
  }
}
