package com.sylavel.newskit.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

/**
 * A list of choices of which one is selected. The frame stores the selected index under id; with
 * nothing stored, defaultSelectedIndex is selected.
 */
open class RadioListFrameParams : FrameParams {
    var defaultSelectedIndex: Int = 0
    var items: List<RadioListItem> = emptyList()

    constructor() : super()

    constructor(from: RadioListFrameParams) : super(from) {
        defaultSelectedIndex = from.defaultSelectedIndex
        items = from.items.map { RadioListItem(it) }
    }

    /**
     * One choice: its title, colours of the row and its divider, and the selection indicator.
     */
    open class RadioListItem : Serializable {
        var title: Text? = null
        @ColorString
        var backgroundColor: String? = null
        var backgroundColorID: String? = null
        @ColorString
        var dividerColor: String? = null
        var dividerColorID: String? = null
        @ColorString
        var radioIndicatorColor: String? = null
        var radioIndicatorColorID: String? = null
        var radioIndicatorImage: Image? = null

        constructor()

        constructor(from: RadioListItem) {
            title = from.title?.let { Text(it) }
            backgroundColor = from.backgroundColor
            backgroundColorID = from.backgroundColorID
            dividerColor = from.dividerColor
            dividerColorID = from.dividerColorID
            radioIndicatorColor = from.radioIndicatorColor
            radioIndicatorColorID = from.radioIndicatorColorID
            radioIndicatorImage = from.radioIndicatorImage?.let { Image(it) }
        }
    }
}
