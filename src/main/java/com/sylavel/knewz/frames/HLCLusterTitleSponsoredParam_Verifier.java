/*
 * Verifies an HLCLusterTitleSponsoredParam by passing its background color to the ColorString
 * validator from the supplied map.
 */
package com.sylavel.knewz.frames;

import com.news.annotation.Verifier;
import com.news.screens.models.base.FrameParams;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class HLCLusterTitleSponsoredParam_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
    // The type check comes first, so a wrong object fails even when the validator map is empty.
    if (!(verifiableObj instanceof HLCLusterTitleSponsoredParam)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of HLCLusterTitleSponsoredParam");
    }
    FrameParams entity = (HLCLusterTitleSponsoredParam) verifiableObj;
    FieldValidator validator;
    // The lookup is keyed by the annotation class itself. If that key is missing, the method
    // throws instead of skipping the field.
    validator = validators.get(ColorString.class);
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    validator.validate(entity.getBackgroundColor());
  }
}
