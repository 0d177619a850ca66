/*
 * Checks an IndeterminateProgressFrameParams by passing its background color to the validator
 * registered for ColorString. It throws if the object has another type or if no such validator is
 * in the map.
 */
package com.sylavel.newskit.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class IndeterminateProgressFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // The instanceof check also rejects null, so any argument other than
    // IndeterminateProgressFrameParams fails with IllegalArgumentException.
    if (!(verifiableObj instanceof IndeterminateProgressFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of IndeterminateProgressFrameParams");
    }
    IndeterminateProgressFrameParams obj = (IndeterminateProgressFrameParams)verifiableObj;
    FieldValidator fieldValidator;
    fieldValidator = validatorMap.get(ColorString.class);

    // A missing ColorString validator is treated as an error and throws, rather than skipping the
    // check.
    if (fieldValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    fieldValidator.validate(obj.getBackgroundColor());
  }
}
