/*
 * Shows a preference-screen title as a frame with no interaction. The Factory makes the frame from
 * its params under the "titlePreference" key. getViewType links it to ViewHolderFactory, which
 * inflates the title layout and tags the root view. bind then puts the styled title text into the
 * layout's text view.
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
 * The value ends with a space, but getViewType and getViewTypes both use this same constant, so
 * they still match.
 */
private const val VIEW_TYPE_PREFERENCE_TITLE = "HLPreferenceTitle.VIEW_TYPE_PREFERENCE_TITLE "

class HLPreferenceTitle constructor(context: Context, params: HLPreferenceTitleParams) : Frame<HLPreferenceTitleParams>(context, params) {

    override fun getViewType(): String = VIEW_TYPE_PREFERENCE_TITLE

    /**
     * Styles the same title Text object that the holder passes to bindTextView.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
    }

    class Factory : FrameFactory<HLPreferenceTitleParams> {

        override fun paramClass() = HLPreferenceTitleParams::class.java

        override fun make(context: Context, params: HLPreferenceTitleParams) = HLPreferenceTitle(context, params)
        override fun typeKey() = "titlePreference"
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_PREFERENCE_TITLE)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder = ViewHolder(inflater.inflate(R.layout.hl_preference_title_frame, parent, false).apply { tag = "hl_preference_title_frame_tag" })
    }

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<HLPreferenceTitle>(itemView) {

        private val titleTextView: TextView = itemView.findViewById(R.id.title_frame_text_view)!!

        override fun bind(frame: HLPreferenceTitle) {
            super.bind(frame)

            val title = frame.params.title
            bindTextView(titleTextView, title)

        }
    }
}
