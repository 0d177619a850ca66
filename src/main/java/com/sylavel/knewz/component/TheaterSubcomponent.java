/*
 * Theater-scoped Dagger subcomponent, created from AppComponent's builder, that adds the
 * TheaterModule bindings and injects the bottom-navigation base activity and three other
 * activities. Objects marked @TheaterScope are shared within one instance. Screen-level graphs are
 * opened from it through screenSubcomponentBuilder.
 */
package com.sylavel.knewz.component;

import com.news.screens.di.theater.TheaterScope;
import com.sylavel.knewz.di.modules.TheaterModule;
import com.sylavel.knewz.ui.activities.AlertzActivity;
import com.sylavel.knewz.ui.activities.BaseBottomNavActivity;
import com.sylavel.knewz.ui.activities.NewzActivity;
import com.sylavel.knewz.ui.activities.SettingsActivity;
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent;

import dagger.Subcomponent;

@TheaterScope
@Subcomponent(modules = {
        TheaterModule.class
})
public abstract class TheaterSubcomponent extends NewsKitTheaterSubcomponent {

    public abstract void injectBaseActivity(BaseBottomNavActivity baseBottomNavActivity);
    public abstract void injectNewzActivity(NewzActivity newzActivity);
    public abstract void injectAlertzActivity(AlertzActivity activity);
    public abstract void injectSettingsActivity(SettingsActivity settingsActivity);
    // Covariant override so the screen graph opened here is the app's ScreenSubcomponent, with its
    // extra injection method.
    @Override
    public abstract ScreenSubcomponent.Builder screenSubcomponentBuilder();

    @Subcomponent.Builder
    public static abstract class Builder extends NewsKitTheaterSubcomponent.Builder<TheaterSubcomponent, Builder> {

    }
}
