package com.news.screens.di.theater;

import android.app.Activity;

import com.news.screens.di.screen.ScreenKitScreenSubcomponent;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected;

import dagger.BindsInstance;
import dagger.Subcomponent;

/**
 * Per-theater component, built by each TheaterActivity for itself and its screens.
 */
@TheaterScope
@Subcomponent(modules = ScreenKitTheaterDynamicProviderModule.class)
public abstract class ScreenKitTheaterSubcomponent {

  public abstract void inject(TheaterActivity activity);

  public abstract void inject(PersistedScreenPresenterInjected injected);

  public abstract ScreenKitScreenSubcomponent.Builder<?, ?> screenSubcomponentBuilder();

  /**
   * Self-typed builder: T is the subcomponent built, B the builder itself. The activity is
   * required.
   */
  public abstract static class Builder<T extends ScreenKitTheaterSubcomponent, B extends Builder<T, B>> {
    @BindsInstance
    public abstract Builder<T, B> activity(Activity activity);

    public abstract T build();

    protected abstract Builder<T, B> setScreenKitTheaterDynamicProviderModule(ScreenKitTheaterDynamicProviderModule module);
  }
}
