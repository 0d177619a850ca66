/*
 * Fills the viewHolderFactory field of an ExpandableFrame.ViewHolder for Dagger with the frame
 * view holder registry. The provider passed to create or the constructor is kept, and
 * injectMembers takes one value from it per call and passes it to the static setter.
 */
package com.sylavel.newskit.frame;

import com.news.screens.frames.FrameViewHolderRegistry;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of an existing instance from held providers; the fields must stay non-private and keep the names in the signature annotations.
 */
public final class ExpandableFrame_ViewHolder_MembersInjector implements MembersInjector<ExpandableFrame.ViewHolder> {
  /**
   * Despite the field name it supplies a FrameViewHolderRegistry; get runs on every injectMembers
   * call.
   */
  private final Provider<FrameViewHolderRegistry> viewHolderFactoryProvider;

  public ExpandableFrame_ViewHolder_MembersInjector(Provider<FrameViewHolderRegistry> viewHolderFactoryProvider) {
    this.viewHolderFactoryProvider = viewHolderFactoryProvider;
  }

  public static MembersInjector<ExpandableFrame.ViewHolder> create(Provider<FrameViewHolderRegistry> viewHolderFactoryProvider) {
    return new ExpandableFrame_ViewHolder_MembersInjector(viewHolderFactoryProvider);
  }

  @Override
  public void injectMembers(ExpandableFrame.ViewHolder instance) {
    injectViewHolderFactory(instance, viewHolderFactoryProvider.get());
  }

  /**
   * Sets the field without a provider, so a caller can inject a registry it already holds.
   */
  @InjectedFieldSignature("com.sylavel.newskit.frame.ExpandableFrame.ViewHolder.viewHolderFactory")
  public static void injectViewHolderFactory(ExpandableFrame.ViewHolder instance, FrameViewHolderRegistry viewHolderFactory) {
    instance.viewHolderFactory = viewHolderFactory;
  }
}
