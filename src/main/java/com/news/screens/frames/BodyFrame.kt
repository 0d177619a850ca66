package com.news.screens.frames

import android.content.Context
import com.news.screens.models.frames.BodyFrameParams

/**
 * A frame of body text. The layout manager also uses it as a placeholder for positions whose
 * frames are not known yet.
 */
open class BodyFrame(context: Context, params: BodyFrameParams) : Frame<BodyFrameParams>(context, params) {

    companion object {
        const val VIEW_TYPE_BODY = "BodyFrame.VIEW_TYPE_BODY"
    }

    override fun getViewType(): String = VIEW_TYPE_BODY

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.body, textStyles)
    }
}
