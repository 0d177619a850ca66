/*
 * Renders a countdown card. Factory builds the frame under the "countdown" key, and
 * ViewHolderFactory inflates a ViewHolder for the frame's view type. On each bind the holder
 * splits the seconds left until params.timestamp into days, hours and minutes, shows or hides the
 * header image and footer, then requests a border on all four sides.
 */
package com.sylavel.knewz.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.ui.NCImageView
import com.sylavel.knewz.R
import com.sylavel.knewz.utils.BorderPosition
import com.sylavel.knewz.utils.BorderUtils
import java.util.concurrent.TimeUnit

/**
 * Returned by both getViewType and ViewHolderFactory.getViewTypes, so the frame and its holder
 * stay paired only while both use this value.
 */
private const val VIEW_TYPE_HL_COUNTDOWN = "HLCountdownFrame" +
        ".VIEW_TYPE_HL_COUNTDOWN"

class HLCountdownFrame private constructor(
    context: Context,
    params: HLCountdownFrameParams
) : Frame<HLCountdownFrameParams>(context, params) {
    override fun getViewType(): String = VIEW_TYPE_HL_COUNTDOWN

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.footer, textStyles)
    }

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<HLCountdownFrame>(itemView) {
        private val imageHeader: NCImageView = itemView.findViewById(R.id.header_image)!!
        private val footerTextView: TextView = itemView.findViewById(R.id.footer_text)!!
        private val daysTextView: TextView = itemView.findViewById(R.id.days_text)!!
        private val hoursTextView: TextView = itemView.findViewById(R.id.hours_text)!!
        private val minutesTextView: TextView = itemView.findViewById(R.id.minutes_text)!!

        override fun bind(frame: HLCountdownFrame) {
            super.bind(frame)
            val params = frame.params
            // Now is taken in whole seconds to match timestamp, and the split is computed once per
            // bind.
            val now = System.currentTimeMillis() / 1000
            val diff = params.timestamp - now

            // Example: 93784 seconds left gives 1 day, then 7384 seconds for 2 hours, then 184
            // seconds for 3 minutes, shown as 01, 02, 03, and the leftover seconds are dropped. A
            // past timestamp makes every part 0.
            val days = if (TimeUnit.SECONDS.toDays(diff) > 0) {
                TimeUnit.SECONDS.toDays(diff)
            } else 0L

            var remaining = diff - TimeUnit.DAYS.toSeconds(days)

            val hours = if (TimeUnit.SECONDS.toHours(remaining) > 0) {
                TimeUnit.SECONDS.toHours(remaining)
            } else 0L

            remaining -= TimeUnit.HOURS.toSeconds(hours)

            val minutes = if (TimeUnit.SECONDS.toMinutes(remaining) > 0) {
                TimeUnit.SECONDS.toMinutes(remaining)
            } else 0L

            // padStart only widens to two digits, so 120 days shows as 120.
            daysTextView.text = days.toString().padStart(2, '0')
            hoursTextView.text = hours.toString().padStart(2, '0')
            minutesTextView.text = minutes.toString().padStart(2, '0')

            (imageHeader to params.header).let { (view, image) ->
                if (view == null || image == null) {
                    // A null on either side collapses the header with GONE, so it takes no space.
                    view?.visibility = View.GONE
                } else {
                    view.visibility = View.VISIBLE
                    image.let { hlImage ->
                        imageHeader.setViewMargins(hlImage.margin)
                        addImageRequest(frame.imageLoader.loadInto(hlImage, view))
                    }
                }
            }

            (footerTextView to params.footer).let { (textView, text) ->
                if (textView == null || text == null) {
                    // Same rule as the header: a null footer is collapsed, otherwise bindTextView
                    // fills it.
                    textView?.visibility = View.GONE
                } else {
                    textView.visibility = View.VISIBLE
                    bindTextView(textView, text)
                }
            }

            // The root view is cast to ViewGroup, so the root of hl_countdown_frame must be one.
            BorderUtils.applyBorderToPositions(
                itemView as ViewGroup,
                params.border,
                setOf(BorderPosition.TOP, BorderPosition.BOTTOM, BorderPosition.LEFT, BorderPosition.RIGHT)
            )
        }
    }

    class Factory : FrameFactory<HLCountdownFrameParams> {
        override fun make(context: Context, params: HLCountdownFrameParams): HLCountdownFrame {
            return HLCountdownFrame(context, params)
        }

        override fun paramClass(): Class<HLCountdownFrameParams> {
            return HLCountdownFrameParams::class.java
        }

        /**
         * Together with paramClass, ties the "countdown" key to HLCountdownFrameParams.
         */
        override fun typeKey(): String {
            return "countdown"
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_HL_COUNTDOWN)
        }

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?,
        ): ViewHolder {
            // attachToRoot is false: the parent supplies layout params, but the view is not added
            // to it here.
            val view = inflater.inflate(R.layout.hl_countdown_frame, parent, false)
            return ViewHolder(view)
        }
    }
}
