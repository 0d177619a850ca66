/*
 * Verifies an HLPreferenceSwitchParams in two steps: a type check that throws
 * IllegalArgumentException on mismatch or null, then validation of its background color with the
 * ColorString validator from the supplied map.
 */
package com.sylavel.knewz.frames;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class HLPreferenceSwitchParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof HLPreferenceSwitchParams)) {
      throw new IllegalArgumentException(
         "expected verifiableObj as instance of HLPreferenceSwitchParams");
    }
    HLPreferenceSwitchParams obj = (HLPreferenceSwitchParams) verifiableObj;
    FieldValidator fieldValidator = validators.get(
        com.news.screens.repository.typeadapter.annotations.ColorString.class);
    if (fieldValidator != null) {
      // Any exception validate raises propagates out of verify uncaught.
      fieldValidator.validate(obj.getBackgroundColor());
    } else {
      // Reached when the map has no ColorString key or maps it to null.
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
  }
}
