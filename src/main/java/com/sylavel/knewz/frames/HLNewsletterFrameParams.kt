/*
 * Holds the settings for a newsletter frame as constructor values: text blocks, subscribe logic,
 * button and field borders and colours, corner radius and two dividers. Only fieldStyle is mutable
 * and nullable, so it can be set after construction.
 */
package com.sylavel.knewz.frames

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Text
import com.sylavel.knewz.models.HLDivider

class HLNewsletterFrameParams(
        val title: Text,
        val subtitle: Text,
        val footer: Text,
        val summary: Text,
        val prompt: Text,
        val button: Text,
        val subscribeLogic: SubscribeLogic,
        val buttonBorderWidth: Int,
        val buttonBorderColor: String,
        val buttonBackgroundColor: String,
        val buttonBorderColorID: String,
        val buttonBackgroundColorID: String,
        val fieldBorderWidth: Int,
        val fieldBorderColor: String,
        val cornerRadius: Int,
        val topDivider: HLDivider,
        val bottomDivider: HLDivider,
        val fieldStyleID: String,
        var fieldStyle: FrameTextStyle?
) : FrameParams() {

    companion object {
        /**
         * Key string that names this frame type.
         */
        const val TYPE_KEY = "knewsletter"
    }

}
