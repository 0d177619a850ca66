/*
 * Checks that the object is an HLTweetFrameParams, then validates its background color with the
 * ColorString validator; nothing beyond that color is examined.
 */
package com.sylavel.knewz.frames;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class HLTweetFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof HLTweetFrameParams)) {
      throw new IllegalArgumentException(
         "expected verifiableObj as instance of HLTweetFrameParams");
    }
    HLTweetFrameParams obj = (HLTweetFrameParams) verifiableObj;
    // The lookup uses the annotation class as key; a null map throws NullPointerException here.
    FieldValidator fieldValidator = validators.get(
        com.news.screens.repository.typeadapter.annotations.ColorString.class);
    if (fieldValidator != null) {
      fieldValidator.validate(obj.getBackgroundColor());
    } else {
      // A missing validator means failure, not a skipped check.
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
  }
}
