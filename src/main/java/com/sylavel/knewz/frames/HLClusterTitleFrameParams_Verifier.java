/*
 * Runs the ColorString validator over the background color of an HLClusterTitleFrameParams, the
 * only field checked here.
 */
package com.sylavel.knewz.frames;

import com.news.annotation.Verifier;
import com.news.screens.models.base.FrameParams;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class HLClusterTitleFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof HLClusterTitleFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of HLClusterTitleFrameParams");
    }
    // The cast is to FrameParams after the instanceof check, since only getBackgroundColor, read
    // through that type, is needed.
    FrameParams entity = (HLClusterTitleFrameParams) verifiableObj;
    FieldValidator validator;
    validator = validators.get(ColorString.class);
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    // Any exception the validator throws propagates to the caller unchanged.
    validator.validate(entity.getBackgroundColor());
  }
}
