package com.news.screens.repository.typeadapter.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a String field holding a color ("#RRGGBB", "#AARRGGBB", ...). The verifiers pass such
 * fields to the validator registered for this annotation (ColorStringValidator).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ColorString {
}
