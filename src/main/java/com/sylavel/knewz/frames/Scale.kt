/*
 * Maps a scale value to one of three sizes, falling back to MEDIUM unless the value matches
 * exactly.
 */
package com.sylavel.knewz.frames

enum class Scale(val scale: Float) {
    SMALL(0.75f),
    MEDIUM(1f),
    LARGE(1.25f);

    companion object {
        fun fromValue(scaleValue: Float): Scale {
            return values().firstOrNull { it.scale == scaleValue } ?: MEDIUM
        }
    }
}
