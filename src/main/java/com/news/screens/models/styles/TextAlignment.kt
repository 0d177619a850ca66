package com.news.screens.models.styles

/**
 * JSON values are "left", "center" and "right" (read case-insensitively by
 * LowercaseEnumTypeAdapterFactory).
 */
enum class TextAlignment {
    Left,
    Center,
    Right
}
