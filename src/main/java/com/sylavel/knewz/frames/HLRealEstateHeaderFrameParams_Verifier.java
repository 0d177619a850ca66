/*
 * Ensures an HLRealEstateHeaderFrameParams carries an acceptable background color: it rejects
 * other types, then delegates the color check to the validator mapped to the ColorString
 * annotation class.
 */
package com.sylavel.knewz.frames;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class HLRealEstateHeaderFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof HLRealEstateHeaderFrameParams)) {
      throw new IllegalArgumentException(
         "expected verifiableObj as instance of HLRealEstateHeaderFrameParams");
    }
    HLRealEstateHeaderFrameParams obj = (HLRealEstateHeaderFrameParams) verifiableObj;
    FieldValidator fieldValidator = validators.get(
        com.news.screens.repository.typeadapter.annotations.ColorString.class);
    // The validator's own return or exception decides the outcome; verify does nothing after it.
    if (fieldValidator != null) {
      fieldValidator.validate(obj.getBackgroundColor());
    } else {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
  }
}
