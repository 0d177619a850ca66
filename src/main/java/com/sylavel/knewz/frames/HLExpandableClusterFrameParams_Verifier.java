/*
 * Confirms that an HLExpandableClusterFrameParams has a background color the ColorString validator
 * accepts, using the validator from the map passed in.
 */
package com.sylavel.knewz.frames;

import com.news.annotation.Verifier;
import com.news.screens.models.base.FrameParams;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class HLExpandableClusterFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
    // Failures come in this order: a type mismatch first, then a missing validator, then whatever
    // the validator itself throws.
    if (!(verifiableObj instanceof HLExpandableClusterFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of HLExpandableClusterFrameParams");
    }
    FrameParams entity = (HLExpandableClusterFrameParams) verifiableObj;
    FieldValidator validator;
    validator = validators.get(ColorString.class);
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    // Only the background color is passed to the validator; no other field of these params is
    // checked here.
    validator.validate(entity.getBackgroundColor());
  }
}
