/*
 * Validates both color fields of an HLDividerFrameParams, background color and color, with the
 * single validator registered for ColorString.
 */
package com.sylavel.knewz.frames;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class HLDividerFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof HLDividerFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of HLDividerFrameParams");
    }
    // Held as the concrete params type so that both getBackgroundColor and getColor can be called
    // on it.
    HLDividerFrameParams entity = (HLDividerFrameParams) verifiableObj;
    FieldValidator validator;
    validator = validators.get(ColorString.class);
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    // The checks run in order, so if validating the background color throws, the color field is
    // never checked.
    validator.validate(entity.getBackgroundColor());
    validator.validate(entity.getColor());
  }
}
