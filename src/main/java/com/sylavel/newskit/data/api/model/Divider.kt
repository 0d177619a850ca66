package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

/**
 * An element that represents a full-width divider line
 */
open class Divider : Serializable, Verifiable {
    // Variable to contain the color to be used for the stroke
    @ColorString
    var color: String? = null
    //Also holding the color ids for the dividers
    var colorID: String? = null
    //The stroke width
    var width: Int? = null
    //Identifies the stroke style to be applied
    var type: Type? = null //SOLID ... DASHED ... DOTTED

    /**
     * Width is nullable here, so a missing width stays null rather than 0.
     */
    constructor()
    constructor(from: Divider) {
        this.color = from.color
        this.colorID = from.colorID
        this.width = from.width
        this.type = from.type
    }

    /**
     * Gson turns a JSON string that matches none of these names into null.
     */
    enum class Type {
        @SerializedName("SOLID")
        SOLID,

        @SerializedName("DASHED")
        DASHED,

        @SerializedName("DOTTED")
        DOTTED
    }
}
