/*
 * Checks that a Verifiable is a SearchResult and throws IllegalArgumentException otherwise. It
 * then calls the frames, id and metadata getters, discarding their results.
 */
package com.sylavel.knewz.collections.search;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class SearchResult_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        if(!(verifiableObj instanceof SearchResult)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of SearchResult");
        }
        // This cast cannot fail, because the instanceof check above has already passed.
        SearchResult objCasted = (SearchResult) verifiableObj;
        objCasted.getFrames();
        objCasted.getId();
        objCasted.getSearchResultMetadata();
    }
}
