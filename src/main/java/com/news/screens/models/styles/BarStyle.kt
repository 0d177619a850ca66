package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable

/**
 * Colors and images of the toolbar and tabs for the screen (or collection) named by
 * collectionKey. The style marked "default" is used for keys without a style of their own.
 */
open class BarStyle() : Verifiable, Serializable {
    var collectionKey: String? = null
    @SerializedName("default")
    var isDefault: Boolean = false
    @field:ColorString
    var primaryColor: String? = null
    var primaryColorID: String? = null
    @field:ColorString
    var primaryColorDark: String? = null
    var primaryColorDarkID: String? = null
    @field:ColorString
    var accentColor: String? = null
    var accentColorID: String? = null
    /**
     * Logo shown in the toolbar.
     */
    var imageUrl: String? = null
    /**
     * Image shown behind the tabs.
     */
    var backgroundImage: Image? = null
    var tabTextStyle: TabTextStyle? = null

    constructor(from: BarStyle) : this() {
        collectionKey = from.collectionKey
        isDefault = from.isDefault
        primaryColor = from.primaryColor
        primaryColorID = from.primaryColorID
        primaryColorDark = from.primaryColorDark
        primaryColorDarkID = from.primaryColorDarkID
        accentColor = from.accentColor
        accentColorID = from.accentColorID
        imageUrl = from.imageUrl
        backgroundImage = from.backgroundImage?.let { Image(it) }
        tabTextStyle = from.tabTextStyle?.let { TabTextStyle(it) }
    }
}
