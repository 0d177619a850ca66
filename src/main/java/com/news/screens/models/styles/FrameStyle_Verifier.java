package com.news.screens.models.styles;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Checks that a parsed FrameStyle is one; it has no fields with validators.
 */
public final class FrameStyle_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof FrameStyle)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of FrameStyle");
    }
  }
}
