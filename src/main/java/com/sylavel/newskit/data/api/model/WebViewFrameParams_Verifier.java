/*
 * Validates a parsed WebViewFrameParams in a fixed order: type check, ColorString validator lookup
 * in the given map, then validation of the background colour.
 */
package com.sylavel.newskit.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Checks the @ColorString fields of a parsed WebViewFrameParams (backgroundColor) with the ColorString validator.
 */
public final class WebViewFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // Null and other types throw IllegalArgumentException here, so the cast below never throws.
    if (!(verifiableObj instanceof WebViewFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of WebViewFrameParams");
    }
    WebViewFrameParams entity = (WebViewFrameParams) verifiableObj;
    FieldValidator validator = validators.get(ColorString.class);
    // An absent ColorString validator is a setup error, thrown rather than ignored.
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    validator.validate(entity.getBackgroundColor());
  }
}
