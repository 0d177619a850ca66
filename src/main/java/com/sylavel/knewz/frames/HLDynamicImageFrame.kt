/*
 * Shows a single optional image with side borders that opens a web view when tapped. Factory
 * creates the frame under the "dynamicImage" key, ViewHolderFactory inflates
 * hl_dynamic_image_frame for VIEW_TYPE_HL_DYNAMIC_IMAGE, and HLDynamicImageViewHolder does all
 * binding. On bind it sets margins, loads the image or hides the view, draws left and right
 * borders and installs a click handler that reads the redirect URL and sends a
 * sponsor-image-clicked event.
 */
package com.sylavel.knewz.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.ui.NCImageView
import com.sylavel.knewz.R
import com.sylavel.knewz.analytics.screenId
import com.sylavel.knewz.analytics.screenName
import com.sylavel.knewz.events.sendSponsorImageClicked
import com.sylavel.knewz.intent.KnewzRouter
import com.sylavel.knewz.utils.BorderPosition
import com.sylavel.knewz.utils.BorderUtils

class HLDynamicImageFrame private constructor(
    context: Context,
    params: HLDynamicImageFrameParams
) : Frame<HLDynamicImageFrameParams>(context, params) {

    override fun getViewType(): String = VIEW_TYPE_HL_DYNAMIC_IMAGE

    // no text no style
    override fun setFrameTextStyle() = Unit

    class Factory : FrameFactory<HLDynamicImageFrameParams> {

        override fun paramClass(): Class<HLDynamicImageFrameParams> {
            return HLDynamicImageFrameParams::class.java
        }

        override fun make(context: Context, params: HLDynamicImageFrameParams): HLDynamicImageFrame {
            return HLDynamicImageFrame(context, params)
        }

        override fun typeKey(): String {
            return "dynamicImage"
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<HLDynamicImageViewHolder> {

        override fun getViewTypes() = arrayOf(
            VIEW_TYPE_HL_DYNAMIC_IMAGE
        )

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String
        ): HLDynamicImageViewHolder {
            val view = inflater.inflate(R.layout.hl_dynamic_image_frame, parent, false)
            return HLDynamicImageViewHolder(view)
        }
    }

    class HLDynamicImageViewHolder(
        itemView: View
    ) : FrameViewHolderRegistry.FrameViewHolder<HLDynamicImageFrame>(itemView) {

        private val imageView: NCImageView = itemView.findViewById(R.id.image_frame_view)!!

        override fun bind(frame: HLDynamicImageFrame) {
            super.bind(frame)
            val frameParams = frame.params
            setViewMargins(imageView, frameParams.margin)

            // Visibility is set in both branches because a recycled holder may still carry the
            // state of its previous frame; a null image collapses the view with GONE so it takes
            // no space.
            frameParams.image?.let {
                imageView.visibility = View.VISIBLE
                val imageRequest = frame.imageLoader.loadInto(it, imageView)
                addImageRequest(imageRequest)
            } ?: run {
                imageView.visibility = View.GONE
            }
            BorderUtils.applyBorderToPositions(
                itemView as ViewGroup,
                frameParams.border,
                setOf(BorderPosition.LEFT, BorderPosition.RIGHT)
            )

            // Each bind replaces the listener, so taps use the current frame's params; a null or
            // blank redirectURL makes the tap do nothing, with no navigation and no event.
            imageView.setOnClickListener {
                val redirectUrl = frameParams.redirectURL
                if (!redirectUrl.isNullOrBlank()) {
                    (frame.router as KnewzRouter).openWebView(itemView.context, redirectUrl)
                    frame.eventBus.sendSponsorImageClicked(frame.screenId(), frame.screenName(), redirectUrl)
                }
            }
        }
    }
}
