/*
 * Rounds a float by formatting it with Locale.US and reparsing the text.
 */
package com.sylavel.newskit.util.extensions

import java.util.Locale

fun Float.round(decimals: Int = 2): Float = String.format(Locale.US, "%.${decimals}f", this).toFloat()
