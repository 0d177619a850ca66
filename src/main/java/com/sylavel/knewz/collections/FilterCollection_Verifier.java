/*
 * Accepts only a FilterCollection, throwing IllegalArgumentException for any other type or null.
 * It then reads the frames and id that the object exposes as a Screen.
 */
package com.sylavel.knewz.collections;

import com.news.annotation.Verifier;
import com.news.screens.models.base.Screen;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.List;
import java.util.Map;

public final class FilterCollection_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if(!(verifiableObj instanceof FilterCollection)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of FilterCollection");
    }
    // The assignment compiles only because FilterCollection is a Screen subtype.
    Screen screen = ((FilterCollection)verifiableObj);
    List frames = screen.getFrames();
    String id = screen.getId();
  }
}
