/*
 * Wrapping.type is nullable and defaults to null instead of either constant.
 */
package com.news.screens.models.styles

enum class WrappingType {
    WRAPPABLE,
    WRAPPING
}
