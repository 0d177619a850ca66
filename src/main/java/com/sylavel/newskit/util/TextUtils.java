package com.sylavel.newskit.util;

import androidx.annotation.Nullable;

public final class TextUtils {

    private TextUtils() {
    }

    /**
     * True for null, "" and strings of whitespace only.
     */
    public static boolean isBlank(@Nullable String text) {
        return text == null || text.trim().isEmpty();
    }
}
