/*
 * Sets the image loader field of a TabImageBackgroundAnimator. injectMembers asks the provider for
 * a value on every call, so whether each animator shares one loader depends on the provider's
 * scope. The static injectImageLoader assigns a given loader directly.
 */
package com.sylavel.newskit.ui.collection;

import com.news.screens.ui.tools.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TabImageBackgroundAnimator_MembersInjector implements MembersInjector<TabImageBackgroundAnimator> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public TabImageBackgroundAnimator_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<TabImageBackgroundAnimator> create(Provider<ImageLoader> imageLoaderProvider) {
    return new TabImageBackgroundAnimator_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(TabImageBackgroundAnimator instance) {
    // Gets a loader from the provider for each injected instance.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator.imageLoader")
  public static void injectImageLoader(TabImageBackgroundAnimator instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
