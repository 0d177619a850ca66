/*
 * Accepts only an HLNewsKitApp, throwing IllegalArgumentException for any other type, and then
 * reads the app's id through its getter.
 */
package com.sylavel.knewz;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class HLNewsKitApp_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // A null argument also fails this instanceof test, so it takes the same exception path.
    if(!(verifiableObj instanceof HLNewsKitApp)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of HLNewsKitApp");
    }
    String id = ((HLNewsKitApp)verifiableObj).getId();
  }
}
