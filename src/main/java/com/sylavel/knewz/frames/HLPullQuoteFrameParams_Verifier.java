/*
 * For an HLPullQuoteFrameParams, verify checks the runtime type, then looks up the ColorString
 * validator and applies it to getBackgroundColor, the single field it inspects.
 */
package com.sylavel.knewz.frames;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class HLPullQuoteFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // Guarding the cast this way turns a wrong type or null into IllegalArgumentException.
    if (!(verifiableObj instanceof HLPullQuoteFrameParams)) {
      throw new IllegalArgumentException(
         "expected verifiableObj as instance of HLPullQuoteFrameParams");
    }
    HLPullQuoteFrameParams obj = (HLPullQuoteFrameParams) verifiableObj;
    FieldValidator fieldValidator = validators.get(
        com.news.screens.repository.typeadapter.annotations.ColorString.class);
    if (fieldValidator != null) {
      fieldValidator.validate(obj.getBackgroundColor());
    } else {
      // An unchecked exception, so callers need not declare it.
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
  }
}
