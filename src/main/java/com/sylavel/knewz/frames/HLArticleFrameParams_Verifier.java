/*
 * Checks the background color of an HLArticleFrameParams with the validator registered for
 * ColorString. A wrong object type raises IllegalArgumentException and a missing ColorString
 * validator raises RuntimeException, both before anything is validated.
 */
package com.sylavel.knewz.frames;

import com.news.annotation.Verifier;
import com.news.screens.models.base.FrameParams;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class HLArticleFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof HLArticleFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of HLArticleFrameParams");
    }
    FrameParams entity = (HLArticleFrameParams) verifiableObj;
    FieldValidator validator;
    validator = validators.get(ColorString.class);
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    // The FieldValidator decides what counts as invalid and how that is reported; this method
    // returns normally if the validator does.
    validator.validate(entity.getBackgroundColor());
  }
}
