/*
 * A Serializable divider style with a color string, an integer width and a line style from a fixed
 * set of three.
 */
package com.sylavel.knewz.models

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

data class HLDivider(
        @ColorString var color: String,
        var width: Int,
        var style: Type
) : Serializable {

    /**
     * Gson's SerializedName maps the lowercase JSON values "solid", "dashed" and "dotted" to these
     * constants.
     */
    enum class Type : Serializable {
        @SerializedName("solid")
        SOLID,

        @SerializedName("dashed")
        DASHED,

        @SerializedName("dotted")
        DOTTED
    }
}
