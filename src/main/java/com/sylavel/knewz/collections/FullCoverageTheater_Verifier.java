/*
 * Accepts only a FullCoverageTheater, throwing IllegalArgumentException for any other type or
 * null. It then reads the id and type that the object exposes as a Theater.
 */
package com.sylavel.knewz.collections;

import com.news.annotation.Verifier;
import com.news.screens.models.base.Theater;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class FullCoverageTheater_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if(!(verifiableObj instanceof FullCoverageTheater)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of FullCoverageTheater");
    }
    // The assignment compiles only because FullCoverageTheater is a Theater subtype.
    Theater theater = ((FullCoverageTheater)verifiableObj);
    String id = theater.getId();
    String type = theater.getType();
  }
}
