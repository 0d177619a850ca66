/*
 * Combines NewsKitTheaterModule's bindings with ScreenSubcomponent, so the graph that uses this
 * module can build that subcomponent.
 */
package com.sylavel.knewz.di.modules;

import com.sylavel.knewz.component.ScreenSubcomponent;
import com.sylavel.newskit.di.theater.NewsKitTheaterModule;

import dagger.Module;

@Module(
        includes = {NewsKitTheaterModule.class},
        subcomponents = {ScreenSubcomponent.class}
)
public abstract class TheaterModule {

}
