package com.sylavel.knewz.extensions

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import kotlin.math.ceil
import kotlin.math.tan

/**
 * An Angled border is a diagonal line representing the left hand side
 * of diagonal right angle triangle.
 *
 * @param angle Angle in degrees
 * @param strokeWidth width of the stroke for the shape's border
 * @param fillColor fill color for the shape
 * @param strokeColor stroke color for the shape border
 * @param slantLocation a [SlantLocation] which describes the direction and position
 * of the slant.
 */
class SlantedBorderDrawable(
    private val angle: Float,
    private val strokeWidth: Float,
    private val fillColor: Int,
    private val strokeColor: Int,
    private val slantLocation: SlantLocation
): Drawable() {
    private var path: Path? = null

    private val fillPaint = Paint().apply {
        color = fillColor
        style = Paint.Style.FILL
    }

    private val strokePaint = Paint().apply {
        color = strokeColor
        style = Paint.Style.STROKE
        strokeWidth = this@SlantedBorderDrawable.strokeWidth
    }

    /**
     * Example: angle 45, x 10 and strokeWidth 2 give ceil(1 × 10 + 2) = 12.0, as a Double.
     */
    fun computeEndX(x: Int) =
        ceil(tan(Math.toRadians(angle.toDouble())) * x + strokeWidth)

    override fun draw(canvas: Canvas) {
        path?.run {
            // The stroke is centred on the path, and the fill drawn over it hides the inner half,
            // so only the outer half shows.
            canvas.drawPath(this, strokePaint)
            canvas.drawPath(this, fillPaint)
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        bounds?.run {
            // strokeWidth is passed as the inset. Until the first bounds change, path is null and
            // draw paints nothing.
            path = (slantLocation.createPath(bounds.toRectF(), angle, strokeWidth))
        }
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
}
