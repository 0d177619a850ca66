/*
 * Fills three fields of a FrameViewHolderInjected (a text style helper, a version checker and a
 * color style helper) from providers supplied at construction. create and the constructor only
 * store the providers; nothing is fetched until injectMembers runs. Each injectMembers call asks
 * every provider once, in the order text, version, color, and passes the result to a static setter
 * that assigns the field directly. The static setters can also be called on their own to set a
 * single field without using the providers.
 */
package com.news.screens.frames;

import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.versions.VersionChecker;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FrameViewHolderInjected_MembersInjector implements MembersInjector<FrameViewHolderInjected> {
  private final Provider<TextStyleHelper> textStyleHelperProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  public FrameViewHolderInjected_MembersInjector(
      Provider<TextStyleHelper> textStyleHelperProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    this.textStyleHelperProvider = textStyleHelperProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
  }

  public static MembersInjector<FrameViewHolderInjected> create(
      Provider<TextStyleHelper> textStyleHelperProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    return new FrameViewHolderInjected_MembersInjector(textStyleHelperProvider, versionCheckerProvider, colorStyleHelperProvider);
  }

  @Override
  public void injectMembers(FrameViewHolderInjected instance) {
    // Providers are asked again on every call, so whether holders share one instance depends on
    // how each provider is scoped.
    injectTextStyleHelper(instance, textStyleHelperProvider.get());
    injectVersionChecker(instance, versionCheckerProvider.get());
    injectColorStyleHelper(instance, colorStyleHelperProvider.get());
  }

  /**
   * The annotation records which field this setter writes, so Dagger can link the setter to that
   * injected field.
   */
  @InjectedFieldSignature("com.news.screens.frames.FrameViewHolderInjected.textStyleHelper")
  public static void injectTextStyleHelper(FrameViewHolderInjected instance,
      TextStyleHelper textStyleHelper) {
    instance.textStyleHelper = textStyleHelper;
  }

  @InjectedFieldSignature("com.news.screens.frames.FrameViewHolderInjected.versionChecker")
  public static void injectVersionChecker(FrameViewHolderInjected instance,
      VersionChecker versionChecker) {
    instance.versionChecker = versionChecker;
  }

  @InjectedFieldSignature("com.news.screens.frames.FrameViewHolderInjected.colorStyleHelper")
  public static void injectColorStyleHelper(FrameViewHolderInjected instance,
      ColorStyleHelper colorStyleHelper) {
    instance.colorStyleHelper = colorStyleHelper;
  }
}
