/*
 * Validates the background color of an HLCountdownFrameParams using the ColorString entry in the
 * validators map. The method is static and keeps no state between calls.
 */
package com.sylavel.knewz.frames;

import com.news.annotation.Verifier;
import com.news.screens.models.base.FrameParams;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class HLCountdownFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof HLCountdownFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of HLCountdownFrameParams");
    }
    FrameParams entity = (HLCountdownFrameParams) verifiableObj;
    FieldValidator validator;
    // A null from get, whether from a missing key or a key mapped to null, ends in
    // RuntimeException.
    validator = validators.get(ColorString.class);
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    // Only the background color is checked; the method returns once the validator accepts it.
    validator.validate(entity.getBackgroundColor());
  }
}
