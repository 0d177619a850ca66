package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

/**
 * Scroll effect of a frame; with delay the effect starts only once the frame reaches the top.
 */
open class Effect() : Verifiable, Serializable {
    var type: EffectType? = null
    var delay: Boolean = false

    constructor(from: Effect) : this() {
        type = from.type
        delay = from.delay
    }
}
