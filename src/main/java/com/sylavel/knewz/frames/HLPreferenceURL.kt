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
import com.sylavel.knewz.analytics.logCustomEvent
import com.sylavel.knewz.events.EmptyEvent
import com.sylavel.knewz.events.PreferenceWebviewClick
import com.sylavel.newskit.frame.DebouncedOnClickListener

private const val VIEW_TYPE_URL_PREFERENCE = "HLPreferenceURL.VIEW_TYPE_URL_PREFERENCE"

internal fun isOneTrustUrl(url: String) = url.startsWith("onetrust://")

/**
 * The constructor is private, so frames come from Factory.make. That call leaves viewType at its
 * default, the one type ViewHolderFactory handles.
 */
class HLPreferenceURL private constructor(
        context: Context,
        params: HLPreferenceURLParams,
        private val viewType: String = VIEW_TYPE_URL_PREFERENCE
) : Frame<HLPreferenceURLParams>(context, params) {
    override fun getViewType(): String = viewType

    class Factory : FrameFactory<HLPreferenceURLParams> {

        override fun paramClass() = HLPreferenceURLParams::class.java

        override fun make(context: Context, params: HLPreferenceURLParams) = HLPreferenceURL(context, params)
        override fun typeKey() = "urlPreference"
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_URL_PREFERENCE)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder = ViewHolder(inflater.inflate(R.layout.hl_preference_url_frame, parent, false).apply { tag = "hl_preference_url_frame_tag" })
    }

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<HLPreferenceURL>(itemView) {

        private val titleTextView: TextView = itemView.findViewById(R.id.preferenceTitle)!!

        override fun bind(frame: HLPreferenceURL) {
            super.bind(frame)

            bindTextView(titleTextView, frame.params.title)

            // The listener is set on itemView, so a tap anywhere on the row counts, and rebinding
            // replaces it.
            itemView.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {

                    if (isOneTrustUrl(frame.params.preferenceUrl)) {
                        frame.eventBus.send(EmptyEvent())
                    } else {
                        itemView.context.startActivity(frame.intentHelper.createWebViewIntent(frame.params.preferenceUrl))
                        frame.logCustomEvent(PreferenceWebviewClick(frame.params.title.text))
                    }
                }

            })
        }
    }

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
    }

}
