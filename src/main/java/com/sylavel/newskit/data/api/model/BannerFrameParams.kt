package com.sylavel.newskit.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import java.io.Serializable

/**
 * A banner image; tapping it opens its target.
 */
open class BannerFrameParams : FrameParams {
    var image: Image? = null
    var target: Target? = null

    constructor() : super()

    constructor(from: BannerFrameParams) : super(from) {
        image = from.image?.let { Image(it) }
        target = from.target?.let { Target(it) }
    }

    /**
     * The URL a banner opens and how it opens it.
     */
    open class Target : Serializable {
        var url: String? = null
        var type: TargetType? = null

        constructor()

        constructor(from: Target) {
            url = from.url
            type = from.type
        }
    }
}
