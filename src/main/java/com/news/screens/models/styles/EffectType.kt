/*
 * Effect.type is nullable, so an unset value stays null rather than NONE.
 */
package com.news.screens.models.styles

enum class EffectType {
    NONE,
    PARALLAX,
    FIXED
}
