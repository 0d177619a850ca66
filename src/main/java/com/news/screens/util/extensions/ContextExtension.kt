/*
 * Reads the screen orientation and converts dp to whole pixels using the context's display
 * metrics.
 */
@file:JvmName("ContextExtension")

package com.news.screens.util.extensions

import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue
import kotlin.math.roundToInt

val Context.orientation: Int
    get() = this.resources.configuration.orientation

fun Context.isInPortraitOrientation() = orientation == Configuration.ORIENTATION_PORTRAIT

fun Context.dpToPx(dp: Int) = dpToPx(dp.toFloat())
fun Context.dpToPx(dp: Double) = dpToPx(dp.toFloat())
/**
 * The result is rounded to the nearest pixel, so at density 1.5, 10dp gives 15 and 1dp gives 2.
 */
fun Context.dpToPx(dp: Float) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp,
    resources.displayMetrics
).roundToInt()
