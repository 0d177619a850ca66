package com.news.annotation;

/**
 * Marker for the generated *_Verifier classes. Each one has a static
 * verify(Verifiable, Map&lt;Class&lt;?&gt;, ? extends FieldValidator&gt;) method that
 * VerifyTypeAdapterFactory finds by name and calls after a model is parsed.
 */
public interface Verifier {
}
