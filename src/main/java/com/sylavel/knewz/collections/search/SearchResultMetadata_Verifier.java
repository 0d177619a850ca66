/*
 * Checks a SearchResultMetadata. If the object is not of that type, an IllegalArgumentException is
 * thrown. Otherwise the display name and type getters are called, and the background color is
 * passed to the FieldValidator registered under ColorString. If the validators map has no
 * ColorString entry, a RuntimeException is thrown after those getters run and before any color
 * check.
 */
package com.sylavel.knewz.collections.search;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class SearchResultMetadata_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        if(!(verifiableObj instanceof SearchResultMetadata)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of SearchResultMetadata");
        }
        SearchResultMetadata objCasted = (SearchResultMetadata) verifiableObj;
        objCasted.getDisplayName();
        objCasted.getType();
        FieldValidator colorStringValidator = validators.get(ColorString.class);
        if(colorStringValidator == null) {
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        }
        colorStringValidator.validate(objCasted.getBackgroundColor());
    }
}
