/*
 * Wraps a ready Optional as a Supplier, so Optional.or can fall back to it when the first Optional
 * is empty.
 */
package com.news.screens.ui.theater;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Supplier;

/**
 * Supplies a fixed fallback Optional.
 */
public final class OptionalSupplier implements Supplier {
    public final Optional optional;

    public OptionalSupplier(Optional optional) {
        this.optional = optional;
    }

    @Override
    public final Object get() {
        return optional;
    }
}
