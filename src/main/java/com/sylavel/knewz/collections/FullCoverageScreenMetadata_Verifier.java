/*
 * Accepts only FullCoverageScreenMetadata, throwing IllegalArgumentException for any other type.
 * It then passes the background colour to the validator registered for ColorString. If the
 * validators map has no ColorString entry, a RuntimeException is thrown before the colour is read.
 */
package com.sylavel.knewz.collections;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata;

import java.util.Map;

public final class FullCoverageScreenMetadata_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if(!(verifiableObj instanceof FullCoverageScreenMetadata)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of FullCoverageScreenMetadata");
    }
    CollectionScreenMetadata metadata = ((FullCoverageScreenMetadata)verifiableObj);
    FieldValidator backgroundColor_FieldValidator = validators.get(ColorString.class);
    if(backgroundColor_FieldValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    String backgroundColor = metadata.getBackgroundColor();
    // Whether a null or malformed colour passes is decided by the supplied validator, and any
    // exception it throws reaches the caller.
    backgroundColor_FieldValidator.validate(backgroundColor);
  }
}
