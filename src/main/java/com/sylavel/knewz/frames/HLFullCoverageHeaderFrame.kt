/*
 * Builds a header frame that shows a title and a subtitle, both optional, from
 * HLFullCoverageHeaderFrameParams. Factory creates the frame for the type key
 * "fullCoverageHeader". The frame and ViewHolderFactory report the same view-type string, which
 * links each frame to a ViewHolder made from the full_coverage_header_frame layout.
 * ViewHolder.bind then shows each text that is present and clears each one that is missing.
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
import com.sylavel.knewz.R

/**
 * getViewType and ViewHolderFactory.getViewTypes both read this one constant, so the two strings
 * always match.
 */
private const val VIEW_TYPE_FULL_COVERAGE_HEADER =
    "FullCoverageFrame.VIEW_TYPE_FULL_COVERAGE_HEADER"

class HLFullCoverageHeaderFrame private constructor(context: Context, params: HLFullCoverageHeaderFrameParams) :
    Frame<HLFullCoverageHeaderFrameParams>(
        context,
        params
    ) {
    /**
     * The same textStyles list is applied to both the title and the subtitle, so the two texts are
     * styled by one set of rules.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
        applyTextStylesToText(params.subtitle, textStyles)
    }

    override fun getViewType(): String = VIEW_TYPE_FULL_COVERAGE_HEADER

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<HLFullCoverageHeaderFrame>(itemView) {
        /**
         * The !! makes the holder's constructor throw if the inflated layout has no header_title
         * view.
         */
        private val titleTextView: TextView =
            itemView.findViewById(R.id.header_title)!!
        private val subtitleTextView: TextView =
            itemView.findViewById(R.id.header_subtitle)!!

        /**
         * super.bind runs first, so the base holder is set up before the text views change.
         */
        override fun bind(frame: HLFullCoverageHeaderFrame) {
            super.bind(frame)
            // If title or subtitle is null, bindTextView is skipped and that view's text is
            // cleared.
            if (frame.params.title == null) titleTextView.text = null
            if (frame.params.subtitle == null) subtitleTextView.text = null
            // Each non-null text goes through bindTextView, which the holder gets from its base
            // class.
            frame.params.title?.let { title ->
                bindTextView(
                    titleTextView, title
                )
            }
            frame.params.subtitle?.let { subtitle ->
                bindTextView(
                    subtitleTextView, subtitle
                )
            }
        }
    }

    class Factory: FrameFactory<HLFullCoverageHeaderFrameParams> {
        override fun paramClass(): Class<HLFullCoverageHeaderFrameParams> = HLFullCoverageHeaderFrameParams::class.java
        /**
         * make is the only way to build the frame from outside, because the constructor is
         * private.
         */
        override fun make(
            context: Context,
            params: HLFullCoverageHeaderFrameParams
        ): HLFullCoverageHeaderFrame =
            HLFullCoverageHeaderFrame(
                context,
                params
            )
        override fun typeKey() = "fullCoverageHeader"
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_FULL_COVERAGE_HEADER)

        /**
         * Passing false for attachToRoot returns the inflated root view without adding it to
         * parent; parent only supplies the layout params.
         */
        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup, viewTypeId: String
        ): ViewHolder {
            return ViewHolder(
                inflater.inflate(
                    R.layout.full_coverage_header_frame,
                    parent,
                    false
                )
            )
        }
    }

}
