package com.sylavel.newskit.data.screens.newskit.screens;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Checks that a parsed CollectionScreen is one; it has no fields with validators.
 */
public final class CollectionScreen_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof CollectionScreen)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of CollectionScreen");
    }
  }
}
