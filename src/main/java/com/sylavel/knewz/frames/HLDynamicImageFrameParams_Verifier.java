/*
 * Verifies the background color of an HLDynamicImageFrameParams against the ColorString validator
 * supplied by the caller.
 */
package com.sylavel.knewz.frames;

import com.news.annotation.Verifier;
import com.news.screens.models.base.FrameParams;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class HLDynamicImageFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
    // Also catches null input, since instanceof is false for null; that case throws
    // IllegalArgumentException too.
    if (!(verifiableObj instanceof HLDynamicImageFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of HLDynamicImageFrameParams");
    }
    FrameParams entity = (HLDynamicImageFrameParams) verifiableObj;
    FieldValidator validator;
    // The map is only read, never modified, and no default validator is used when the entry is
    // absent.
    validator = validators.get(ColorString.class);
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    validator.validate(entity.getBackgroundColor());
  }
}
