/*
 * Injects the rotatedHelper field of an HLSingleRotatingHeadlineFrame: create or the constructor
 * stores a provider, and each injectMembers call takes one helper from it and writes it through
 * the static injectRotatedHelper.
 */
package com.sylavel.knewz.frames;

import com.sylavel.knewz.utils.HLSingleRotatingHeadlineHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HLSingleRotatingHeadlineFrame_MembersInjector implements MembersInjector<HLSingleRotatingHeadlineFrame> {
  private final Provider<HLSingleRotatingHeadlineHelper> rotatedHelperProvider;

  public HLSingleRotatingHeadlineFrame_MembersInjector(
      Provider<HLSingleRotatingHeadlineHelper> rotatedHelperProvider) {
    this.rotatedHelperProvider = rotatedHelperProvider;
  }

  public static MembersInjector<HLSingleRotatingHeadlineFrame> create(
      Provider<HLSingleRotatingHeadlineHelper> rotatedHelperProvider) {
    return new HLSingleRotatingHeadlineFrame_MembersInjector(rotatedHelperProvider);
  }

  @Override
  public void injectMembers(HLSingleRotatingHeadlineFrame instance) {
    injectRotatedHelper(instance, rotatedHelperProvider.get());
  }

  /**
   * Usable without an injector instance; it does no null check, so passing null leaves the frame
   * with a null helper.
   */
  @InjectedFieldSignature("com.sylavel.knewz.frames.HLSingleRotatingHeadlineFrame.rotatedHelper")
  public static void injectRotatedHelper(HLSingleRotatingHeadlineFrame instance,
      HLSingleRotatingHeadlineHelper rotatedHelper) {
    instance.rotatedHelper = rotatedHelper;
  }
}
