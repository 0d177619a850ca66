/*
 * Builds a logo frame that has no content from its params and no text to style. Factory creates it
 * for the type key "knewzLogo". Its view type matches the one ViewHolderFactory declares, and
 * ViewHolderFactory makes a ViewHolder from the hl_logo_frame layout.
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
import com.sylavel.knewz.R

private const val VIEW_TYPE_HL_LOGO = "HLLogoFrame.VIEW_TYPE_HL_LOGO"

class HLLogoFrame private constructor(context: Context, params: HLLogoFrameParams): Frame<HLLogoFrameParams>(context, params) {
    private val viewType = VIEW_TYPE_HL_LOGO

    /**
     * The holder adds no binding of its own and relies entirely on the base FrameViewHolder.
     */
    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<HLLogoFrame>(itemView)


    /**
     * Left empty because the frame shows no text to style.
     */
    override fun setFrameTextStyle() {}

    override fun getViewType(): String {
       return viewType
    }

    class Factory : FrameFactory<HLLogoFrameParams> {
        override fun paramClass(): Class<HLLogoFrameParams> = HLLogoFrameParams::class.java

        override fun make(context: Context, params: HLLogoFrameParams) = HLLogoFrame(context, params)

        override fun typeKey() = "knewzLogo"

    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_HL_LOGO)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder =
            ViewHolder(inflater.inflate(R.layout.hl_logo_frame, parent, false))
    }
}
