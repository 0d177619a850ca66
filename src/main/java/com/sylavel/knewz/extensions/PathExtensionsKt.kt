package com.sylavel.knewz.extensions

import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF

/**
 * Applies [block] to the calling [Path], followed by a call to [Path.close]
 *
 * @return The calling [Path] to avoid interrupting any chained
 * method calls
 */
fun Path.applyAndClose(block: Path.() -> Unit): Path = apply { block(); close() }

/**
 * Helper to convert the current [Rect] instance to a [RectF]
 */
fun Rect.toRectF(): RectF = RectF(this)
