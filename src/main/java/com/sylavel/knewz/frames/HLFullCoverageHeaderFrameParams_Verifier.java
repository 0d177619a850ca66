/*
 * Checks an HLFullCoverageHeaderFrameParams by type, then passes its background color, the only
 * field examined, to the FieldValidator stored under the ColorString annotation class.
 */
package com.sylavel.knewz.frames;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class HLFullCoverageHeaderFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // The type is tested before the cast, so a null or foreign object gets
    // IllegalArgumentException rather than failing at the cast or at the getter call.
    if (!(verifiableObj instanceof HLFullCoverageHeaderFrameParams)) {
      throw new IllegalArgumentException(
         "expected verifiableObj as instance of HLFullCoverageHeaderFrameParams");
    }
    HLFullCoverageHeaderFrameParams obj = (HLFullCoverageHeaderFrameParams) verifiableObj;
    FieldValidator fieldValidator = validators.get(
        com.news.screens.repository.typeadapter.annotations.ColorString.class);
    if (fieldValidator != null) {
      fieldValidator.validate(obj.getBackgroundColor());
    } else {
      // A missing ColorString entry is a setup error here: verify throws without checking the
      // color.
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
  }
}
