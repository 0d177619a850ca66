package com.news.screens.di.app;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks ScreenKit's default bindings (AppDependenciesModule), which ScreenKitDynamicProvider
 * returns unless an app's dynamic provider overrides them.
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ScreenKit {
}
