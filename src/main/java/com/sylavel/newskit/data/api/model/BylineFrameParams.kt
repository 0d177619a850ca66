/*
 * Describes a byline frame: its styled text and an optional underline with a color, color ID and
 * thickness.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

/**
 * The copy constructor builds new Text and UnderlineDecoration objects, so the copy does not share
 * these two objects with its source.
 */
open class BylineFrameParams : FrameParams {
    var byline: Text? = null
    var underlineDecoration: UnderlineDecoration? = null

    constructor() : super()
    constructor(from: BylineFrameParams) : super(from) {
        this.byline = from.byline?.let { Text(it) }
        this.underlineDecoration = from.underlineDecoration?.let { UnderlineDecoration(it) }
    }

    open class UnderlineDecoration : Serializable, Verifiable {
        @ColorString
        var color: String? = null
        var colorID: String? = null
        /**
         * Stays 0 unless set, since it is a non-null Int.
         */
        var thickness: Int = 0

        constructor()
        constructor(from: UnderlineDecoration) {
            this.color = from.color
            this.colorID = from.colorID
            this.thickness = from.thickness
        }
    }
}
