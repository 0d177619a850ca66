/*
 * Renders a sponsored cluster title: the title sits on a slanted coloured background, with an
 * optional sponsor logo, and a tap opens a sponsor link. Factory turns params registered under
 * "clusterTitleSponsored" into a frame. The frame's view type string matches the one
 * ViewHolderFactory advertises, so that factory inflates the layout and ViewHolder binds it from
 * the frame's params. Taps go back through the frame to log an event before the web view opens.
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
import com.news.screens.ui.misc.AsyncTextView
import com.sylavel.knewz.R
import com.sylavel.knewz.analytics.screenId
import com.sylavel.knewz.analytics.screenName
import com.sylavel.knewz.events.sendSponsorLogoClicked
import com.sylavel.knewz.extensions.SlantLocation
import com.sylavel.knewz.extensions.SlantedBorderDrawable
import com.sylavel.knewz.models.HLImage
import com.sylavel.knewz.intent.KnewzRouter
import com.sylavel.knewz.utils.BorderPosition
import com.sylavel.knewz.utils.BorderUtils

class HLCLusterTitleSponsoredFrame private constructor(context: Context, params: HLCLusterTitleSponsoredParam) : Frame<HLCLusterTitleSponsoredParam>(context, params) {

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> {
            return VIEW_TYPES
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder {
            val view = inflater.inflate(R.layout.hl_cluster_title_sponsored_frame, parent, false)
            return ViewHolder(view)
        }
    }

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<HLCLusterTitleSponsoredFrame>(itemView) {

        /**
         * All three views must exist in the inflated layout, or the !! assertions throw when the
         * holder is constructed.
         */
        private val titleView: AsyncTextView = itemView.findViewById(R.id.title_view)!!
        private val sponsorLogo: NCImageView = itemView.findViewById(R.id.sponsor_logo)!!
        private val titleBackground: View = itemView.findViewById(R.id.title_background)!!

        init {
            // Recomputes the slant padding once the real height is known after each layout.
            titleBackground.addOnLayoutChangeListener { v, _, top, _, bottom, _, _, _, _ ->
                val slant = v.background as? SlantedBorderDrawable ?: return@addOnLayoutChangeListener
                v.setPadding(0, 0, slant.computeEndX(bottom - top).toInt(), 0)
            }
        }

        override fun bind(frame: HLCLusterTitleSponsoredFrame) {
            super.bind(frame)

            val title = frame.params.title
            val logo: HLImage? = frame.params.logo
            val border = frame.params.border

            val highlightColor: String? = frame.params.highlightColor
            val highlightColorID: String? = frame.params.highlightColorID

            val redirectURL = frame.params.redirectURL

            bindTextView(titleView, title)

            // obtainColor receives the highlight colour, its style id and the frame's colour
            // styles, with a fixed hex string passed as the default.
            val backgroundColor = colorStyleHelper.obtainColor(highlightColor, highlightColorID, colorStyles, "#f8e139")

            val drawable = SlantedBorderDrawable(
                20f,
                0f,
                backgroundColor,
                0,
                SlantLocation.SlantPosition.RightSlant
            )

            titleBackground.setBackground(drawable)
            // Before the first layout the height can be 0, so this end padding is only a first
            // guess that the listener set up in init replaces.
            titleBackground.setPadding(0, 0, drawable.computeEndX(titleBackground.height).toInt(), 0)


            // When the logo is absent its slot is hidden so it takes no space; when present, the
            // load request is passed to addImageRequest.
            if (logo == null) {
                sponsorLogo.visibility = View.GONE
            } else {
                sponsorLogo.visibility = View.VISIBLE
                addImageRequest(frame.imageLoader.loadInto(logo, sponsorLogo))
            }

            // A blank or missing redirectURL makes the tap do nothing; otherwise the sponsor click
            // is logged first and then the router opens the URL in a web view.
            itemView.setOnClickListener {
                if (!redirectURL.isNullOrBlank()) {
                    frame.logSponsorClickedEvent()
                    (frame.router as KnewzRouter).openWebView(itemView.context, redirectURL)
                }
            }

            // Borders go on the top and sides only, leaving the bottom open; the cast requires the
            // layout root to be a ViewGroup.
            BorderUtils.applyBorderToPositions(itemView as ViewGroup, border, setOf(BorderPosition.TOP, BorderPosition.LEFT, BorderPosition.RIGHT))
        }
    }

    class Factory : FrameFactory<HLCLusterTitleSponsoredParam> {
        override fun paramClass(): Class<HLCLusterTitleSponsoredParam> {
            return HLCLusterTitleSponsoredParam::class.java
        }

        override fun make(context: Context, params: HLCLusterTitleSponsoredParam): HLCLusterTitleSponsoredFrame {
            return HLCLusterTitleSponsoredFrame(context, params)
        }

        override fun typeKey(): String {
            return "clusterTitleSponsored"
        }
    }

    /**
     * Must equal the string in VIEW_TYPES so that ViewHolderFactory is chosen for this frame.
     */
    override fun getViewType(): String {
        return "HLClusterTitleSponsoredFrame.VIEW_TYPE_CLUSTER_TITLE_SPONSORED"
    }

    /**
     * A missing title or redirect URL is sent as an empty string, together with the current
     * screen's id and name.
     */
    private fun logSponsorClickedEvent() {
        val title = params.title?.text ?: ""
        eventBus.sendSponsorLogoClicked(
            title,
            screenId(),
            screenName(),
            params.redirectURL ?: ""
        )
    }
}
