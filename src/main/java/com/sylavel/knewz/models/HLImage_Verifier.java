/*
 * Checks a deserialized HLImage by running the ColorString validator from the supplied map over
 * its background colour, and rejects any other object type.
 */
package com.sylavel.knewz.models;

import com.news.annotation.Verifier;
import com.news.screens.models.Image;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class HLImage_Verifier implements Verifier {
    public final static void verify(Verifiable verifiableObj,
            Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if (verifiableObj instanceof HLImage) {
            Image objAsImage = (HLImage) verifiableObj;
            objAsImage.getUrl();
            FieldValidator fieldValidatorStringUrl = validatorMap.get(ColorString.class);
            // A map without a ColorString entry fails with RuntimeException before any field is
            // checked.
            if (fieldValidatorStringUrl == null) {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
            fieldValidatorStringUrl.validate(objAsImage.getBackgroundColor());
            return;
        }
        // Reached only when the object is not an HLImage, including null, since instanceof is
        // false for null.
        throw new IllegalArgumentException("expected verifiableObj as instance of HLImage");
    }
}
