package com.sylavel.knewz.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathDashPathEffect
import android.util.AttributeSet
import android.view.View
import com.news.screens.util.Util
import com.sylavel.knewz.models.HLDivider

/**
 * A horizontal line drawn with a Paint through the middle of the view: solid, dashed or dotted.
 */
class DividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var paint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.BLACK
    }

    constructor(context: Context, paint: Paint) : this(context, null as AttributeSet?) {
        this.paint = paint
    }

    /** Takes colour, width (dp) and stroke style from the divider model. */
    fun setDivider(divider: HLDivider) {
        val width = Util.dpToPx(context, if (divider.width == 0) 1 else divider.width).toFloat()
        paint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = width
            color = Color.parseColor(divider.color)
            pathEffect = when (divider.style) {
                HLDivider.Type.DASHED -> DashPathEffect(floatArrayOf(32f, 32f), 16f)
                HLDivider.Type.DOTTED -> PathDashPathEffect(
                    Path().apply { addCircle(0f, 0f, width / 2, Path.Direction.CW) },
                    2f * width, width, PathDashPathEffect.Style.TRANSLATE
                )
                else -> null
            }
        }
        setLayerType(LAYER_TYPE_SOFTWARE, paint)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = height / 2f
        canvas.drawLine(0f, y, width.toFloat(), y, paint)
    }
}
