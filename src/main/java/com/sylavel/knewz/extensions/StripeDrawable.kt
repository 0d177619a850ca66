/*
 * Draws a solid background with repeated slanted stripes. onBoundsChange builds one parallelogram
 * path and its paint from the current height. draw then stamps that path across the width by
 * translating the canvas. draw relies on onBoundsChange having run first, because path and paint
 * are lateinit.
 */
package com.sylavel.knewz.extensions

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import kotlin.math.PI
import kotlin.math.roundToInt
import kotlin.math.tan

class StripeDrawable(
        private val stripeWidth: Float = 40f,
        private val color: Int = Color.parseColor("#FF0000"),
        private val backgroundColor: Int = Color.parseColor("#00FF00"),
        private val gap: Float = stripeWidth,
        private val offset: Float = 0f,
        private val angle: Float = 75f
) : Drawable() {

    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    /**
     * Reports opaque because draw fills with backgroundColor before any stripe; alpha and color
     * filters are ignored.
     */
    override fun getOpacity(): Int = PixelFormat.OPAQUE

    private lateinit var paint: Paint
    private lateinit var path: Path

    /**
     * Calculate the x offset of a pillar of <strong>left hand width</strong> which causes it to be
     * <em>angle</em> degrees away from top
     */
    private fun slantOffset(angle: Float, height: Float) =
            (height / tan(angle * PI / 180)).toFloat()

    override fun draw(canvas: Canvas) {
        canvas.drawColor(backgroundColor)
        // save and restore bracket the translations so the canvas leaves draw unshifted.
        canvas.save()
        canvas.translate(offset, 0f)

        // Example: width 400, offset 0, stripe 40 and gap 40 give 400 / 80 = 5, and the +1 makes 6
        // stripes at x = 0, 80, …, 400.
        val stripeCount = ((bounds.width() - offset) / (stripeWidth + gap)).roundToInt() + 1
        for (i in 0 until stripeCount) {
            canvas.drawPath(path, paint)
            canvas.translate(stripeWidth + gap, 0f)
        }
        canvas.restore()
    }

    override fun onBoundsChange(bounds: Rect) {
        bounds?.let {
            val height = it.height().toFloat()
            path = Path().apply {
                reset()
                // With the default 75 degrees and a height of 100, slantOffset is 100 / tan(75°) ≈
                // 26.8. So the top edge sits about 26.8 px right of the bottom edge.
                moveTo(slantOffset(angle, height), 0f)
                lineTo(slantOffset(angle, height) + stripeWidth, 0f)
                lineTo(stripeWidth, height)
                lineTo(0f, height)
                close()
            }

            // A stroke width of 0 with FILL_AND_STROKE adds a hairline stroke around the filled
            // parallelogram.
            paint = Paint().apply {
                strokeWidth = 0f
                color = this@StripeDrawable.color
                isAntiAlias = true
                style = Paint.Style.FILL_AND_STROKE
            }
            // Requests a redraw so the rebuilt path is used.
            invalidateSelf()
        }
    }
}
