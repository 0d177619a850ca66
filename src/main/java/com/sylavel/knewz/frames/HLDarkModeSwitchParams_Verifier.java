/*
 * Validates HLDarkModeSwitchParams by sending its background color through the ColorString
 * validator found in the given map.
 */
package com.sylavel.knewz.frames;

import com.news.annotation.Verifier;
import com.news.screens.models.base.FrameParams;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class HLDarkModeSwitchParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
    // Subclasses pass too, since instanceof also matches them. Anything else, including null, is
    // rejected with IllegalArgumentException.
    if (!(verifiableObj instanceof HLDarkModeSwitchParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of HLDarkModeSwitchParams");
    }
    FrameParams entity = (HLDarkModeSwitchParams) verifiableObj;
    FieldValidator validator;
    validator = validators.get(ColorString.class);
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    // Returns without error once the validator accepts the color.
    validator.validate(entity.getBackgroundColor());
  }
}
