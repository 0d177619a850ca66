/*
 * Gives an HLTextScaleFrameInjected its text size preference, a Preference holding a Float:
 * injectMembers fetches one from the stored provider and assigns it to the frame's
 * textSizePreference field through the static setter.
 */
package com.sylavel.knewz.frames;

import com.news.screens.preferences.Preference;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HLTextScaleFrameInjected_MembersInjector implements MembersInjector<HLTextScaleFrameInjected> {
  /**
   * Typed by the generic Preference<Float>, so the binding that supplies it must be keyed on that
   * exact parameterized type.
   */
  private final Provider<Preference<Float>> textSizePreferenceProvider;

  public HLTextScaleFrameInjected_MembersInjector(
      Provider<Preference<Float>> textSizePreferenceProvider) {
    this.textSizePreferenceProvider = textSizePreferenceProvider;
  }

  public static MembersInjector<HLTextScaleFrameInjected> create(
      Provider<Preference<Float>> textSizePreferenceProvider) {
    return new HLTextScaleFrameInjected_MembersInjector(textSizePreferenceProvider);
  }

  @Override
  public void injectMembers(HLTextScaleFrameInjected instance) {
    injectTextSizePreference(instance, textSizePreferenceProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.knewz.frames.HLTextScaleFrameInjected.textSizePreference")
  public static void injectTextSizePreference(HLTextScaleFrameInjected instance,
      Preference<Float> textSizePreference) {
    instance.textSizePreference = textSizePreference;
  }
}
