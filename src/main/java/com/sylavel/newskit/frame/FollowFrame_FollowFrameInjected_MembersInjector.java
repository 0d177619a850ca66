/*
 * Fills the followManager field of a FollowFrame.FollowFrameInjected holder for Dagger: the stored
 * provider is read once in each injectMembers call, and its value is written through the static
 * injectFollowManager.
 */
package com.sylavel.newskit.frame;

import com.news.screens.repository.local.storage.FollowManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of an existing instance from held providers; the fields must stay non-private and keep the names in the signature annotations.
 */
public final class FollowFrame_FollowFrameInjected_MembersInjector implements MembersInjector<FollowFrame.FollowFrameInjected> {
  /**
   * Whether each get returns the same FollowManager depends on its binding, not on this class.
   */
  private final Provider<FollowManager> followManagerProvider;

  public FollowFrame_FollowFrameInjected_MembersInjector(Provider<FollowManager> followManagerProvider) {
    this.followManagerProvider = followManagerProvider;
  }

  public static MembersInjector<FollowFrame.FollowFrameInjected> create(Provider<FollowManager> followManagerProvider) {
    return new FollowFrame_FollowFrameInjected_MembersInjector(followManagerProvider);
  }

  @Override
  public void injectMembers(FollowFrame.FollowFrameInjected instance) {
    injectFollowManager(instance, followManagerProvider.get());
  }

  /**
   * Can be called directly to set a FollowManager the caller already has, bypassing the provider.
   */
  @InjectedFieldSignature("com.sylavel.newskit.frame.FollowFrame.FollowFrameInjected.followManager")
  public static void injectFollowManager(FollowFrame.FollowFrameInjected instance, FollowManager followManager) {
    instance.followManager = followManager;
  }
}
