/*
 * Verifies an HLExpandableClusterFrameParams.NLText: after the type check it only reads the text
 * through getText and ignores the result, so verify succeeds for any NLText unless getText throws.
 */
package com.sylavel.knewz.frames;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NLText_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // Null or any other type ends in IllegalArgumentException before the cast.
    if (!(verifiableObj instanceof HLExpandableClusterFrameParams.NLText)) {
      throw new IllegalArgumentException(
         "expected verifiableObj as instance of HLExpandableClusterFrameParams.NLText");
    }
    HLExpandableClusterFrameParams.NLText obj = (HLExpandableClusterFrameParams.NLText) verifiableObj;
    // field has no validators to run.
    obj.getText();
  }
}
