/*
 * Supplies a ColorStyleHelper built from a UiModeHelper and a ColorParser. get resolves both from
 * their providers and passes them to the static provideColorStyleHelper, which delegates to
 * AppDependenciesModule.provideColorStyleHelper and null-checks the result. The helper this
 * produces is the kind of object the BarStyleApplier factory in this package asks for through its
 * ColorStyleHelper provider.
 */
package com.news.screens.di.app;

import com.news.screens.util.color.ColorParser;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.UiModeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ScreenKit's default ColorStyleHelper, from AppDependenciesModule.provideColorStyleHelper.
 * Scoping comes from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory implements Factory<ColorStyleHelper> {
  /**
   * The two providers are held unresolved until get, so constructing the factory triggers no
   * UI-mode or parser lookup.
   */
  private final Provider<UiModeHelper> uiModeHelperProvider;

  private final Provider<ColorParser> colorParserProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory(Provider<UiModeHelper> uiModeHelperProvider, Provider<ColorParser> colorParserProvider) {
    this.uiModeHelperProvider = uiModeHelperProvider;
    this.colorParserProvider = colorParserProvider;
  }

  @Override
  public ColorStyleHelper get() {
    // Arguments are evaluated left to right, so the UiModeHelper is obtained before the
    // ColorParser on every call.
    return provideColorStyleHelper(uiModeHelperProvider.get(), colorParserProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory create(Provider<UiModeHelper> uiModeHelperProvider, Provider<ColorParser> colorParserProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory(uiModeHelperProvider, colorParserProvider);
  }

  public static ColorStyleHelper provideColorStyleHelper(UiModeHelper uiModeHelper, ColorParser colorParser) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideColorStyleHelper(uiModeHelper, colorParser));
  }
}
