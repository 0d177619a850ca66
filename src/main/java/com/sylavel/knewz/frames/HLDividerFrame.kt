/*
 * Renders a horizontal divider row with an optional train line and side borders. Factory builds
 * the frame from HLDividerFrameParams under the "divider" key, ViewHolderFactory inflates
 * hl_divider_frame for VIEW_TYPE_HL_DIVIDER, and ViewHolder does the drawing setup. On bind the
 * holder builds a new DividerView from one shared Paint and adds it to dividerLayout, then applies
 * the train line and the borders. unbind must empty dividerLayout, because each bind adds a fresh
 * divider and a recycled holder would otherwise show several.
 */
package com.sylavel.knewz.frames

import android.content.Context
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathDashPathEffect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.util.Util
import com.sylavel.knewz.R
import com.sylavel.knewz.ui.view.TrainLineView
import com.sylavel.knewz.ui.view.applyPropertiesAndColor
import com.sylavel.knewz.utils.BorderPosition
import com.sylavel.knewz.utils.BorderUtils
import com.sylavel.newskit.data.api.model.DividerFrameParams
import com.sylavel.newskit.frame.DividerView

class HLDividerFrame private constructor(
    context: Context,
    params: HLDividerFrameParams
) : Frame<HLDividerFrameParams>(context, params) {

    override fun getViewType(): String = VIEW_TYPE_HL_DIVIDER

    override fun setFrameTextStyle() = Unit

    class Factory : FrameFactory<HLDividerFrameParams> {

        override fun paramClass(): Class<HLDividerFrameParams> {
            return HLDividerFrameParams::class.java
        }

        override fun make(context: Context, params: HLDividerFrameParams): HLDividerFrame {
            return HLDividerFrame(context, params)
        }

        override fun typeKey(): String {
            return "divider"
        }

    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_HL_DIVIDER)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            val view = inflater.inflate(R.layout.hl_divider_frame, parent, false)

            return ViewHolder(view)
        }

    }

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<HLDividerFrame>(itemView) {

        private val dividerLayout = itemView.findViewById<LinearLayout>(R.id.dividerLayout)!!
        private val trainLineView: TrainLineView = itemView.findViewById(R.id.train_line_view)!!
        /**
         * Shared by every bind of this holder; addDividerTo overwrites color, style, width and
         * path effect each time, so no state from an earlier frame carries over.
         */
        private val paint = Paint()

        private fun addDividerTo(viewgroup: ViewGroup, frame: HLDividerFrame, dividerFrameParams: HLDividerFrameParams) {
            // A width of 0 is treated as 1 dp; this writes back into the params object, so
            // anything reading width later also sees 1.
            if (dividerFrameParams.width == 0) dividerFrameParams.width = 1
            // The pixel width serves both as stroke width and as the divider's layout height, e.g.
            // 1 dp at density 2 gives a 2 px stroke in a 2 px tall view.
            val width = Util.dpToPx(itemView.context, dividerFrameParams.width.toFloat())

            paint.color = colorStyleHelper.obtainColor(dividerFrameParams.color, dividerFrameParams.colorID, colorStyles, "#000")
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = width.toFloat()
            // Must come after strokeWidth is set, since the dotted style sizes its dots from
            // paint.strokeWidth.
            applyStrokeStyle(frame)

            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width)
            val divider = DividerView(itemView.context, paint)
            divider.setLayerType(View.LAYER_TYPE_SOFTWARE, paint)
            divider.layoutParams = params

            viewgroup.addView(divider)
        }

        private fun applyStrokeStyle(frame: HLDividerFrame) {
            // The paint is reused across binds, so clear any effect from a previous style
            paint.pathEffect = null
            // A null style, or any style other than dashed or dotted, keeps the plain solid
            // stroke.
            frame.params.style?.let { strokeStyle ->
                when (strokeStyle) {
                    DividerFrameParams.StrokeStyle.DASHED -> {
                        // 32 px dashes with 32 px gaps; the phase of 16 starts the pattern halfway
                        // into the first dash.
                        paint.pathEffect = DashPathEffect(floatArrayOf(32f, 32f), 16f)
                    }
                    DividerFrameParams.StrokeStyle.DOTTED -> {
                        val dottedPath = Path()
                        dottedPath.addCircle(0f, 0f, paint.strokeWidth / 2, Path.Direction.CW)
                        // Stamps a circle whose diameter equals the stroke once every two stroke
                        // widths, so dots and gaps are the same size: a 4 px stroke gives 4 px
                        // dots every 8 px, with the pattern offset by 4 px.
                        paint.pathEffect = PathDashPathEffect(dottedPath, 2f * paint.strokeWidth, paint.strokeWidth, PathDashPathEffect.Style.TRANSLATE)
                    }
                    else -> {}
                }
            }
        }

        override fun unbind() {
            super.unbind()

            // Remove the divider added in bind()
            dividerLayout.removeAllViews()
        }

        override fun bind(frame: HLDividerFrame) {
            super.bind(frame)
            addDividerTo(dividerLayout, frame, frame.params)

            trainLineView.applyPropertiesAndColor(frame.params.trainLine, 0)

            val border = frame.params.border
            val borderedView = itemView as ViewGroup

            val publicPosition: FramePosition? = frame.params.position

            // Every branch borders the left and right; TOP adds the top edge, BOTTOM adds the
            // bottom edge, and null or any other position leaves top and bottom open.
            when (publicPosition) {
                FramePosition.TOP -> {
                    BorderUtils.applyBorderToPositions(
                        borderedView,
                        border,
                        setOf(BorderPosition.LEFT, BorderPosition.RIGHT, BorderPosition.TOP)
                    )
                }
                FramePosition.BOTTOM -> {
                    BorderUtils.applyBorderToPositions(
                        borderedView,
                        border,
                        setOf(BorderPosition.LEFT, BorderPosition.RIGHT, BorderPosition.BOTTOM)
                    )
                }
                else -> {
                    BorderUtils.applyBorderToPositions(
                        borderedView,
                        border,
                        setOf(BorderPosition.LEFT, BorderPosition.RIGHT)
                    )
                }
            }
        }
    }
}
