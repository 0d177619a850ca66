/*
 * Draws a wrapped drawable through an extra canvas transform. It reports the wrapped drawable's
 * size and opacity as its own and forwards alpha and color filter to it. The matrix only affects
 * drawing; intrinsic sizes are the untransformed ones.
 */
package com.sylavel.knewz.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.drawable.Drawable

class MatrixDrawable(private val drawable: Drawable, private val matrix: Matrix?) : Drawable() {
    override fun draw(canvas: Canvas) {
        // Restoring to this save count keeps the matrix from leaking into whatever is drawn on the
        // canvas afterwards.
        val saveCount = canvas.save()
        canvas.concat(matrix)
        drawable.draw(canvas)
        canvas.restoreToCount(saveCount)
    }

    override fun getIntrinsicHeight(): Int {
        return drawable.intrinsicHeight
    }

    override fun getIntrinsicWidth(): Int {
        return drawable.intrinsicWidth
    }

    override fun getOpacity(): Int {
        return drawable.opacity
    }

    override fun setAlpha(alpha: Int) {
        drawable.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable.colorFilter = colorFilter
    }
}
