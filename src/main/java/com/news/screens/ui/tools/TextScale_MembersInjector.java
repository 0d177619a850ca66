/*
 * Fills the two field-injected dependencies of a TextScale, the float scale preference and the
 * style helper, from providers captured at construction. injectMembers takes one value from each
 * provider per call and writes it through the static setters. Other code can call those setters
 * directly to set a single field.
 */
package com.news.screens.ui.tools;

import com.news.screens.preferences.Preference;
import com.news.screens.util.styles.TextStyleHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TextScale_MembersInjector implements MembersInjector<TextScale> {
  private final Provider<Preference<Float>> textScaleProvider;

  private final Provider<TextStyleHelper> textStyleHelperProvider;

  public TextScale_MembersInjector(Provider<Preference<Float>> textScaleProvider, Provider<TextStyleHelper> textStyleHelperProvider) {
    this.textScaleProvider = textScaleProvider;
    this.textStyleHelperProvider = textStyleHelperProvider;
  }

  public static MembersInjector<TextScale> create(Provider<Preference<Float>> textScaleProvider, Provider<TextStyleHelper> textStyleHelperProvider) {
    return new TextScale_MembersInjector(textScaleProvider, textStyleHelperProvider);
  }

  @Override
  public void injectMembers(TextScale instance) {
    // The preference is written before the helper. Each get call may return a shared or a new
    // instance, depending on how the provider is bound.
    injectTextScale(instance, textScaleProvider.get());
    injectTextStyleHelper(instance, textStyleHelperProvider.get());
  }

  @InjectedFieldSignature("com.news.screens.ui.tools.TextScale.textScale")
  public static void injectTextScale(TextScale instance, Preference<Float> textScale) {
    // The field is written directly, so any value already there is replaced.
    instance.textScale = textScale;
  }

  @InjectedFieldSignature("com.news.screens.ui.tools.TextScale.textStyleHelper")
  public static void injectTextStyleHelper(TextScale instance, TextStyleHelper textStyleHelper) {
    instance.textStyleHelper = textStyleHelper;
  }
}
