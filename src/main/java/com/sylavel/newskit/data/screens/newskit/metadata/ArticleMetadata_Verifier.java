/*
 * Rejects anything that is not an ArticleMetadata, then applies the ColorString validator from the
 * map to the background color. A missing validator fails the whole check.
 */
package com.sylavel.newskit.data.screens.newskit.metadata;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Checks the @ColorString fields of a parsed ArticleMetadata (backgroundColor) with the ColorString validator.
 */
public final class ArticleMetadata_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // The type check runs before the cast, so a wrong type gives an IllegalArgumentException
    // rather than a ClassCastException.
    if (!(verifiableObj instanceof ArticleMetadata)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of ArticleMetadata");
    }
    ArticleMetadata entity = (ArticleMetadata) verifiableObj;
    // Validators are keyed by annotation class, not by field, so one ColorString validator serves
    // every color field.
    FieldValidator validator = validators.get(ColorString.class);
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    // Nothing wraps this call, so whatever the validator does with a bad value reaches the caller
    // unchanged.
    validator.validate(entity.getBackgroundColor());
  }
}
