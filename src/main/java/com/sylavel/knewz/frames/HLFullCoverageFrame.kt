/*
 * Shows a full coverage button for a news cluster, with an optional share button, a border and a
 * train line. Factory builds the frame from HLFullCoverageFrameParams under the key "button". The
 * frame reports VIEW_TYPE_FULL_COVERAGE, ViewHolderFactory inflates full_coverage_frame for that
 * id, and ViewHolder.bind maps the params onto the views. A click on the button logs an analytics
 * event and then opens the cluster's theater screen.
 */
package com.sylavel.knewz.frames

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.GravityCompat
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.TextAlignment
import com.sylavel.knewz.R
import com.sylavel.knewz.analytics.logCustomEvent
import com.sylavel.knewz.analytics.screenId
import com.sylavel.knewz.events.ClusterActionClickedEvent
import com.sylavel.knewz.events.FullCoverageButtonClicked
import com.sylavel.knewz.extensions.createShareIntent
import com.sylavel.knewz.ui.view.TrainLineView
import com.sylavel.knewz.ui.view.UnderlineableTextView
import com.sylavel.knewz.ui.view.applyPropertiesAndColor
import com.sylavel.knewz.utils.BorderPosition
import com.sylavel.knewz.utils.BorderUtils
import com.sylavel.newskit.frame.DebouncedOnClickListener

/**
 * getViewType and ViewHolderFactory.getViewTypes both use this id, and they must match so that a
 * frame is paired with this holder.
 */
private const val VIEW_TYPE_FULL_COVERAGE = "FullCoverageFrame.VIEW_TYPE_FULL_COVERAGE"

class HLFullCoverageFrame private constructor(
        context: Context, params: HLFullCoverageFrameParams
) : Frame<HLFullCoverageFrameParams>(context, params) {

    /**
     * Passes the button text and this frame's textStyles to the base class helper before binding.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.text, textStyles)
    }

    override fun getViewType(): String = VIEW_TYPE_FULL_COVERAGE

    class Factory : FrameFactory<HLFullCoverageFrameParams> {
        override fun typeKey(): String = "button"
        override fun make(context: Context, params: HLFullCoverageFrameParams): HLFullCoverageFrame {
            return HLFullCoverageFrame(context, params)
        }

        /**
         * Names the params class that make expects to receive.
         */
        override fun paramClass(): Class<HLFullCoverageFrameParams> = HLFullCoverageFrameParams::class.java
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_FULL_COVERAGE)

        override fun makeViewHolder(
                inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String
        ): ViewHolder =
                inflater.inflate(
                        R.layout.full_coverage_frame, parent, false
                ).let { ViewHolder(it) }
    }

    class ViewHolder(
            itemView: View
    ) : FrameViewHolderRegistry.FrameViewHolder<HLFullCoverageFrame>(itemView) {

        /**
         * The !! makes holder construction throw if the layout lacks any of these three ids.
         */
        private val fullCoverageButton: UnderlineableTextView = itemView.findViewById(R.id.full_coverage_button)!!
        private val trainLineView = itemView.findViewById<TrainLineView>(R.id.train_line_view)!!
        private val shareButton: ImageView = itemView.findViewById(R.id.share_button)!!

        /**
         * A new rectangular GradientDrawable is built on each bind, filled from
         * buttonBackgroundColor or its ID, with "#FFFFFF" passed as the fallback.
         */
        private fun setupButtonBackground(params: HLFullCoverageFrameParams) {
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(
                        colorStyleHelper.obtainColor(
                                params.buttonBackgroundColor,
                                params.buttonBackgroundColorID,
                                colorStyles,
                                "#FFFFFF"
                        )
                )
            }.let {
                fullCoverageButton.background = it
            }
        }

        private fun setupButtonText(params: HLFullCoverageFrameParams) {
            bindTextView(fullCoverageButton, params.text)

            // textScale is nullable, so text scaling is subscribed only when it exists.
            textScale?.subscribe(fullCoverageButton, params.text, colorStyles)

            (fullCoverageButton.layoutParams as FrameLayout.LayoutParams).gravity =
                    when (params.text.textAlignment) {
                        // The cast needs the button's parent to be a FrameLayout. Right maps to
                        // END, so it follows layout direction; Center maps to CENTER; Left and any
                        // other value map to START.
                        TextAlignment.Right -> GravityCompat.END
                        TextAlignment.Center -> Gravity.CENTER
                        else -> GravityCompat.START
                    }

            // The gravity was changed on the existing params object, which does not trigger a new
            // layout by itself.
            fullCoverageButton.requestLayout()

            fullCoverageButton.hasUnderline = params.text.textStyle?.underline ?: false

            // With a textStyle, the underline flag and its color come from that style, and the
            // color falls back to "#000000". Without one, the underline is switched off.
            params.text.textStyle?.let {
                with(fullCoverageButton) {
                    hasUnderline = it.underline
                    setUnderLineColor(
                            colorStyleHelper.obtainColor(
                                    it.textColor,
                                    it.textColorID,
                                    colorStyles,
                                    "#000000"
                            )
                    )
                }
            } ?: run {
                fullCoverageButton.hasUnderline = false
            }
        }

        /**
         * Every bind replaces the button listener and sets the share button either visible with a
         * new listener or GONE, so a recycled holder shows the new frame's state.
         */
        override fun bind(frame: HLFullCoverageFrame) {
            super.bind(frame)
            setupButtonText(frame.params)
            setupButtonBackground(frame.params)

            fullCoverageButton.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(view: View) {
                    // The analytics event is logged before navigation. goToScreen receives a list
                    // holding only clusterId, this holder's colorStyles and the fixed screen name
                    // "FullCoverageTheater".
                    frame.logCustomEvent(FullCoverageButtonClicked(frame.params.clusterId, frame.screenId()))
                    frame.router.goToScreen(
                            itemView.context,
                            listOf(frame.params.clusterId),
                            this@ViewHolder.colorStyles,
                            frame.params.clusterId,
                            frame.params.theaterId,
                            "FullCoverageTheater",
                            "",
                            null
                    )
                }
            })

            val shareProperties = frame.params.shareProperties
            // Copying shareProperties into a local val lets the listener closure use it as
            // non-null.
            if (shareProperties != null) {
                shareButton.setVisibility(View.VISIBLE)
                shareButton.setOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(v: View) {
                        v.context.apply {
                            // The share intent is started from the clicked view's context, and the
                            // "Share" event is logged afterwards.
                            startActivity(createShareIntent(shareProperties))
                        }
                        frame.logCustomEvent(
                                ClusterActionClickedEvent(frame.params.clusterId, frame.screenId(), "Share")
                        )
                    }
                })
            } else {
                shareButton.visibility = View.GONE
            }
            // This color is resolved only to feed the train line below; it is not set on itemView
            // here.
            val backgroundColor = colorStyleHelper.obtainColor(
                    frame.params.backgroundColor,
                    frame.params.backgroundColorID,
                    colorStyles,
                    "#FFFFFF"
            )

            // The layout root must be a ViewGroup for this cast. The border goes on the left,
            // right and bottom edges only, not the top.
            BorderUtils.applyBorderToPositions(itemView as ViewGroup, frame.params.border, setOf(
                    BorderPosition.LEFT,
                    BorderPosition.RIGHT,
                    BorderPosition.BOTTOM)
            )

            // trainLine may be null and is passed on as it is, together with the resolved
            // background color.
            trainLineView.applyPropertiesAndColor(frame.params.trainLine, backgroundColor)
        }
    }
}
