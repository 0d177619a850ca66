package com.news.screens.di.screen;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance per screen subcomponent.
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ScreenScope {
}
