/*
 * Records a sticky location; TOP is the only location and is read from the JSON value "top"
 * through Gson's SerializedName, and the copy constructor shares the enum value.
 */
package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

open class StickyBehavior() : Verifiable, Serializable {
    lateinit var location: Location

    constructor(location: Location) : this() {
        this.location = location
    }

    constructor(from: StickyBehavior) : this() {
        location = from.location
    }

    enum class Location {
        @SerializedName("top")
        TOP
    }
}
