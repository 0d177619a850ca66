/*
 * Assigns a FrameAdapter's three injected fields: text scale, view holder registry and color style
 * helper. injectMembers takes one value from each Provider per call, in that order. It writes each
 * value straight onto the field, so those fields must stay non-private and in this package.
 * FrameAdapter's constructor triggers this through the ScreensApp component. As a result, all
 * three fields are set before the constructor's own assignments run.
 */
package com.news.screens.ui.container;

import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.util.styles.ColorStyleHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds only providers, so one injector can serve every FrameAdapter built from the component.
 */
public final class FrameAdapter_MembersInjector implements MembersInjector<FrameAdapter> {
  private final Provider<TextScale> textScaleProvider;

  private final Provider<FrameViewHolderRegistry> viewHolderFactoryProvider;

  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  public FrameAdapter_MembersInjector(
      Provider<TextScale> textScaleProvider,
      Provider<FrameViewHolderRegistry> viewHolderFactoryProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    this.textScaleProvider = textScaleProvider;
    this.viewHolderFactoryProvider = viewHolderFactoryProvider;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
  }

  /**
   * Gives the same result as the constructor, returned as the MembersInjector interface type.
   */
  public static MembersInjector<FrameAdapter> create(
      Provider<TextScale> textScaleProvider,
      Provider<FrameViewHolderRegistry> viewHolderFactoryProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    return new FrameAdapter_MembersInjector(
        textScaleProvider, viewHolderFactoryProvider, colorStyleHelperProvider);
  }

  @Override
  public void injectMembers(FrameAdapter instance) {
    // Each call pulls fresh values from all three providers, so calling it again overwrites all
    // three fields.
    injectTextScale(instance, textScaleProvider.get());
    injectViewHolderFactory(instance, viewHolderFactoryProvider.get());
    injectColorStyleHelper(instance, colorStyleHelperProvider.get());
  }

  @InjectedFieldSignature("com.news.screens.ui.container.FrameAdapter.textScale")
  public static void injectTextScale(FrameAdapter instance, TextScale textScale) {
    instance.textScale = textScale;
  }

  @InjectedFieldSignature("com.news.screens.ui.container.FrameAdapter.viewHolderFactory")
  public static void injectViewHolderFactory(
      FrameAdapter instance, FrameViewHolderRegistry viewHolderFactory) {
    instance.viewHolderFactory = viewHolderFactory;
  }

  /**
   * Can be used alone to set only the color style helper on an existing adapter.
   */
  @InjectedFieldSignature("com.news.screens.ui.container.FrameAdapter.colorStyleHelper")
  public static void injectColorStyleHelper(
      FrameAdapter instance, ColorStyleHelper colorStyleHelper) {
    instance.colorStyleHelper = colorStyleHelper;
  }
}
