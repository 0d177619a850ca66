package com.sylavel.newskit.di.app;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifies the NewsKit-level bindings whose types the ScreenKit layer also binds (app parser,
 * router, intent helper, offline manager, GsonBuilder).
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface NewsKit {
}
