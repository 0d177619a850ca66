/*
 * Supplies a TextStyleHelper to the Dagger graph: get() passes the held module to the static
 * provider method, which makes the module call and null-checks the answer.
 */
package com.news.screens.di.app;

import com.news.screens.util.styles.TextStyleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module, and so the app's dynamic provider, on every get(); nothing is cached here.
 */
public final class ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory implements Factory<TextStyleHelper> {
  /**
   * Fixed by the constructor; all get() calls go through this module.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TextStyleHelper get() {
    return providesTextStyleHelper(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory(module);
  }

  /**
   * A null TextStyleHelper from the module throws NullPointerException here, so the failure shows
   * at injection instead of when text is styled.
   */
  public static TextStyleHelper providesTextStyleHelper(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTextStyleHelper());
  }
}
