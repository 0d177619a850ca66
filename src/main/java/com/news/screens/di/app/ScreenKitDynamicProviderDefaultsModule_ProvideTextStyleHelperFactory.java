/*
 * Builds the default TextStyleHelper from a ColorStyleHelper, a TypefaceCache and an IntentHelper.
 * Each is taken from its Provider at call time and handed to the static
 * AppDependenciesModule.provideTextStyleHelper. Nothing is cached here: every get() repeats the
 * three lookups and the module call.
 */
package com.news.screens.di.app;

import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ScreenKit's default TextStyleHelper, from AppDependenciesModule.provideTextStyleHelper. Scoping
 * comes from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory implements Factory<TextStyleHelper> {
  /**
   * Supplies the ColorStyleHelper, which get() passes as the first argument.
   */
  private final Provider<ColorStyleHelper> styleHelperProvider;

  private final Provider<TypefaceCache> typefaceCacheProvider;

  private final Provider<IntentHelper> intentHelperProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory(Provider<ColorStyleHelper> styleHelperProvider, Provider<TypefaceCache> typefaceCacheProvider, Provider<IntentHelper> intentHelperProvider) {
    this.styleHelperProvider = styleHelperProvider;
    this.typefaceCacheProvider = typefaceCacheProvider;
    this.intentHelperProvider = intentHelperProvider;
  }

  @Override
  public TextStyleHelper get() {
    // The three Provider.get() calls run left to right, once each per call of this method.
    return provideTextStyleHelper(styleHelperProvider.get(), typefaceCacheProvider.get(), intentHelperProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory create(Provider<ColorStyleHelper> styleHelperProvider, Provider<TypefaceCache> typefaceCacheProvider, Provider<IntentHelper> intentHelperProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory(styleHelperProvider, typefaceCacheProvider, intentHelperProvider);
  }

  /**
   * Static, so code that already holds the three instances can build a helper without Provider
   * wrappers. If the module method returns null, checkNotNullFromProvides throws a
   * NullPointerException.
   */
  public static TextStyleHelper provideTextStyleHelper(ColorStyleHelper styleHelper, TypefaceCache typefaceCache, IntentHelper intentHelper) {
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideTextStyleHelper(styleHelper, typefaceCache, intentHelper));
  }
}
