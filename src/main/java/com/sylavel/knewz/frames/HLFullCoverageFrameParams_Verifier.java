/*
 * Applies the ColorString validator to the background color of an HLFullCoverageFrameParams passed
 * in as a Verifiable.
 */
package com.sylavel.knewz.frames;

import com.news.annotation.Verifier;
import com.news.screens.models.base.FrameParams;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class HLFullCoverageFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
    // Null or any other Verifiable type fails here with IllegalArgumentException before the map is
    // consulted.
    if (!(verifiableObj instanceof HLFullCoverageFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of HLFullCoverageFrameParams");
    }
    FrameParams entity = (HLFullCoverageFrameParams) verifiableObj;
    FieldValidator validator;
    validator = validators.get(ColorString.class);
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    // The validator receives the raw getter value, so whether a null color is accepted is up to
    // the validator.
    validator.validate(entity.getBackgroundColor());
  }
}
