/*
 * Verifies an HLWebViewFrameParams by casting it after an instanceof guard and passing its
 * background color to the validator registered for ColorString.
 */
package com.sylavel.knewz.frames;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class HLWebViewFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // Rejects null as well as other types, since null fails instanceof.
    if (!(verifiableObj instanceof HLWebViewFrameParams)) {
      throw new IllegalArgumentException(
         "expected verifiableObj as instance of HLWebViewFrameParams");
    }
    HLWebViewFrameParams obj = (HLWebViewFrameParams) verifiableObj;
    FieldValidator fieldValidator = validators.get(
        com.news.screens.repository.typeadapter.annotations.ColorString.class);
    if (fieldValidator != null) {
      // Exceptions from validate are not caught, so they reach the caller.
      fieldValidator.validate(obj.getBackgroundColor());
    } else {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
  }
}
