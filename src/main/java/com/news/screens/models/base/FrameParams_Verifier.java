/*
 * Verifies a parsed FrameParams by running the registered ColorString validator on
 * backgroundColor; effect, margin and filter are left unchecked here.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Checks the @ColorString fields of a parsed FrameParams (backgroundColor) with the ColorString validator.
 */
public final class FrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // instanceof also accepts FrameParams subclasses, which are then checked on the inherited
    // backgroundColor only.
    if (!(verifiableObj instanceof FrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of FrameParams");
    }
    FrameParams entity = (FrameParams) verifiableObj;
    FieldValidator validator = validators.get(ColorString.class);
    // No ColorString validator registered means the map was set up wrong, so this throws rather
    // than skip the color.
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    validator.validate(entity.getBackgroundColor());
  }
}
