/*
 * Holds the tab text color and selected color, each as a color string or a color ID, plus a font
 * name and size; every field is nullable and the copy constructor copies all six.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable

open class TabTextStyle() : Verifiable, Serializable {
    @field:ColorString
    var color: String? = null
    var colorID: String? = null

    @field:ColorString
    var selectedColor: String? = null
    var selectedColorID: String? = null

    var fontName: String? = null

    var fontSize: Int? = null

    constructor(from: TabTextStyle) : this() {
        color = from.color
        colorID = from.colorID
        selectedColor = from.selectedColor
        selectedColorID = from.selectedColorID
        fontName = from.fontName
        fontSize = from.fontSize
    }

}
