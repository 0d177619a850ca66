package com.news.screens.di.screen;

import dagger.Subcomponent;

/**
 * Per-screen component, built by the theater subcomponent for each screen view.
 */
@ScreenScope
@Subcomponent(modules = ScreenKitScreenDynamicProviderModule.class)
public abstract class ScreenKitScreenSubcomponent {

  /**
   * Self-typed builder: T is the subcomponent built, B the builder itself.
   */
  public abstract static class Builder<T extends ScreenKitScreenSubcomponent, B extends Builder<T, B>> {
    public abstract T build();

    protected abstract Builder<T, B> setScreenKitScreenDynamicProviderModule(ScreenKitScreenDynamicProviderModule module);
  }
}
