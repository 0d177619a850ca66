/*
 * Builds a TextScale and fills its text scale preference and TextStyleHelper from the two
 * providers it was given. Each get() call makes a new instance, so nothing is cached here.
 */
package com.news.screens.ui.tools;

import com.news.screens.preferences.Preference;
import com.news.screens.util.styles.TextStyleHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * TextScale has an @Inject no-argument constructor and two @Inject fields: get() builds a new
 * instance and fills its fields through TextScale_MembersInjector. newInstance() only constructs.
 */
public final class TextScale_Factory implements Factory<TextScale> {
  private final Provider<Preference<Float>> textScaleProvider;

  private final Provider<TextStyleHelper> textStyleHelperProvider;

  public TextScale_Factory(Provider<Preference<Float>> textScaleProvider,
      Provider<TextStyleHelper> textStyleHelperProvider) {
    this.textScaleProvider = textScaleProvider;
    this.textStyleHelperProvider = textStyleHelperProvider;
  }

  @Override
  public TextScale get() {
    TextScale instance = newInstance();
    // Both providers are asked on every get(), so each TextScale receives whatever instances the
    // providers hand out at that moment.
    TextScale_MembersInjector.injectTextScale(instance, textScaleProvider.get());
    TextScale_MembersInjector.injectTextStyleHelper(instance, textStyleHelperProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the same two providers as the constructor and builds the factory
   * from them.
   */
  public static TextScale_Factory create(Provider<Preference<Float>> textScaleProvider,
      Provider<TextStyleHelper> textStyleHelperProvider) {
    return new TextScale_Factory(textScaleProvider, textStyleHelperProvider);
  }

  public static TextScale newInstance() {
    return new TextScale();
  }
}
